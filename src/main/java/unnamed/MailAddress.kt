package unnamed

/** A mailbox of an address header: its display name ("" for none) and address. Address is the same class. */
data class MailAddress(@JvmField val name: String, @JvmField val email: String) {
    /** As a recipient field shows it: "Name <address>", or the address alone. */
    override fun toString() = if (name.isEmpty()) email else "$name <$email>"
}

typealias Address = MailAddress
