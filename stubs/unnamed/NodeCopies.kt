package unnamed

import android.os.Handler

/*
 * Stand in for library pieces NodeElement, KeyedNodeElement, PredicateWrapper and
 * ConnectionCallback name: Compose's ModifierNodeElement and its nodes (NodeElementBase,
 * ElementNode, ConfigNode, NodeConfig, KeyedNode, NodeKey); Play services' connection manager pieces (qh the result
 * callback, dp0 the manager with its handlers by key and main handler, ke3 a handler, nx a
 * result, rd a client, de a key, ju0 an accessor, h40 kind 10 the posted delivery).
 */
abstract class NodeElementBase {
    abstract fun create(): ElementNode
    abstract fun update(node: ElementNode)
}

open class ElementNode

class NodeConfig

class ConfigNode(@JvmField val element: NodeElement) : ElementNode()

class NodeKey

class KeyedNode : ElementNode() {
    @JvmField var key: NodeKey? = null
    @JvmField var weight = 0f
}

class nx(@JvmField val status: ConnectionStatus)

interface qh {
    fun f(result: nx)
}

interface ke3 {
    fun p(result: nx)
}

class de

class rd

class ju0

class dp0(@JvmField val m: Handler) {
    @JvmField val j = HashMap<de, ke3>()
}

class h40(private val target: Any, private val value: Any?, private val kind: Byte) : Runnable {
    override fun run() {
        (target as ConnectionCallback).deliver(value as nx)
    }
}
