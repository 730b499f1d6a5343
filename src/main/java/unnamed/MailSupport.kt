package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive

/*
 * The repository's helpers under the names MailRepository.kt calls them. Mime is MailParser
 * (parseAddresses = parseAddressList, addr = formatAddress, stripLineBreaks = collapseLines,
 * safeFileName = sanitizeFileName, decodeInline = decodeBase64Url, encodeWord = foldLongHeader);
 * Address is MailAddress; StringCodec is the String serializer (StringTypeSerializer).
 */
typealias Address = MailAddress
typealias StringCodec = StringTypeSerializer

object Mime {
    @JvmStatic
    fun parseAddresses(value: String): List<MailAddress> = MailParser.parseAddressList(value)

    @JvmStatic
    fun addr(address: MailAddress): String = MailParser.formatAddress(address)

    @JvmStatic
    fun stripLineBreaks(value: String): String = MailParser.collapseLines(value)

    @JvmStatic
    fun safeFileName(name: String): String = MailParser.sanitizeFileName(name)

    @JvmStatic
    fun decodeInline(data: String): ByteArray = MailParser.decodeBase64Url(data)

    @JvmStatic
    fun encodeWord(value: String): String = MailParser.foldLongHeader(value)

    @JvmStatic
    fun appendHeader(builder: StringBuilder, name: String, value: String) = MailParser.appendHeader(builder, name, value)
}

/** Label lists as the messages table stores them: ",A,B," (so ",SENT," matches only SENT itself). */
object LabelFormat {
    @JvmStatic
    fun join(labels: Collection<*>): String = if (labels.isEmpty()) "" else labels.joinToString(",", ",", ",")

    @JvmStatic
    fun encode(labels: List<*>): String = join(labels)
}

typealias ListCodec = LabelFormat

/** kotlinx.serialization's Json as the repository calls it. */
class JsonText(@JvmField val format: Json) {
    fun decode(text: String, serializer: KSerializer<*>): Any? = format.decodeFromString(serializer, text)

    @Suppress("UNCHECKED_CAST")
    fun c(serializer: KSerializer<*>, value: Any?): String = format.encodeToString(serializer as KSerializer<Any?>, value)
}

object JsonSupport {
    @JvmField
    val json = JsonText(Json { ignoreUnknownKeys = true })

    /** The text as a JSON string literal, quotes and escapes included. */
    @JvmStatic
    fun quote(text: String): String = JsonPrimitive(text).toString()
}

/** ListSerializer. */
@Suppress("FunctionName")
fun ListOf(element: KSerializer<*>): KSerializer<*> = ListSerializer(element)
