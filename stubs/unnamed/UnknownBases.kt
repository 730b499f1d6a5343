package unnamed

/*
 * Stand in for the supertypes and values of small library pieces in the first commit whose library
 * is unknown and which nothing in the tree uses (ValueHolder, StateHolder2, StateHolder3,
 * SingletonMarker, PlainSubtype, ByteTaggedKind, IndexedSource, ContentLayoutSource,
 * ChangeListener): each as its one user declares it.
 */
interface Source

abstract class SourceIteratorBase

class SourceIterator(@JvmField val source: Source) : SourceIteratorBase()

abstract class SourceBase {
    abstract fun createIterator(): SourceIteratorBase
}

open class fu

abstract class fm1(@JvmField val owner: fu)

class Payload

interface MarkerKey

abstract class BaseType

abstract class KindBase(@JvmField val kind: Byte)

interface IndexSnapshot

interface h52

interface l52

interface ChangeSource
