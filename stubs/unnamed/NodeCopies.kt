package unnamed

import android.os.Handler

/*
 * Stand in for library pieces NodeElement, KeyedNodeElement, PredicateWrapper and
 * ConnectionCallback name: Compose's ModifierNodeElement and its nodes (NodeElementBase,
 * ElementNode, ConfigNode, NodeConfig, KeyedNode, NodeKey); jsoup's Node, Element and Evaluator
 * (ro1, jb0, yd0 hand on to jsoup); Play services' connection manager pieces (qh the result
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

open class ro1(@JvmField val node: org.jsoup.nodes.Node)

class jb0(@JvmField val element: org.jsoup.nodes.Element) : ro1(element)

open class yd0(private val evaluator: org.jsoup.select.Evaluator) {
    fun b(root: jb0, element: jb0) = evaluator.matches(root.element, element.element)
    fun d(root: jb0, node: ro1) = node is jb0 && b(root, node)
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
