package unnamed

/** A mailbox of an address header: its display name ("" for none) and address. Address is the same class. */
data class MailAddress(@JvmField val name: String, @JvmField val email: String)

typealias Address = MailAddress
