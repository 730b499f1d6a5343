package unnamed

/*
 * Stand in for Compose UI's semantics under the names MailAction calls: zg2 the property receiver
 * (a sets a key's value), yg2 a property key, wg2 the keys, xg2 the setters (d content
 * description, g role) with their delegated-property table a (e21, KProperty, by name), and e72 a
 * builder that takes one text (c).
 */
interface zg2 {
    fun a(key: yg2, value: Any?)
}

class yg2(@JvmField val name: String)

class e21(@JvmField val name: String)

interface e72 {
    fun c(value: String)
}

object wg2 {
    @JvmField val contentDescription = yg2("ContentDescription")
    @JvmField val role = yg2("Role")
    @JvmField val d = yg2("TestTag")
}

object xg2 {
    @JvmField val a = arrayOf(e21("contentDescription"), e21("role"), e21("testTag"))

    @JvmStatic
    fun d(receiver: zg2, value: String) = receiver.a(wg2.contentDescription, listOf(value))

    @JvmStatic
    fun g(receiver: zg2, role: Int) = receiver.a(wg2.role, role)
}
