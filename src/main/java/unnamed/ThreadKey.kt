package unnamed

/** The account and thread a launch intent asks to open ("acc" and "thread" extras). */
data class ThreadKey(@JvmField val account: String, @JvmField val thread: String)
