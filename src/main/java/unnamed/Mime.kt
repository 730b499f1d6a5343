/*
 * Each function forwards its arguments to one MailParser function and returns that result
 * unchanged. No state is held, so results and failures on bad input are MailParser's.
 */
package unnamed

/** MailParser under the names the repository calls. */
object Mime {
    fun parseAddresses(header: String): List<MailAddress> = MailParser.parseAddressList(header)

    fun addr(address: MailAddress): String = MailParser.formatAddress(address)

    fun decodeInline(data: String): ByteArray = MailParser.decodeBase64Url(data)

    fun safeFileName(name: String): String = MailParser.sanitizeFileName(name)

    fun stripLineBreaks(value: String): String = MailParser.collapseLines(value)

    fun encodeWord(value: String): String = MailParser.foldLongHeader(value)

    fun appendHeader(builder: StringBuilder, name: String, value: String) = MailParser.appendHeader(builder, name, value)
}
