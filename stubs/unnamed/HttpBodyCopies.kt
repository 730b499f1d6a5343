package unnamed

import java.util.TimeZone

/*
 * Stand in for the okio and OkHttp HTTP/1 codec pieces FixedLengthSource and PipeSource name: okio's
 * Buffer (wk), Source (lm2: d timeout, h read, close), Timeout (jy2: d none; a, b clear), ForwardingTimeout
 * (sk0), RealBufferedSource (c52 over its source f); OkHttp's Headers (xq0, g empty), HttpUrl
 * (fu0), client (fr1, j its cookie jar: m3, of which no instance is made here, so none is kept),
 * the HTTP/1 codec (kt0: a client, b carrier, c_2 its streams, d state, f the truncated-body
 * trailers), receiveHeaders (du0.b), discard (be3.g), the Kotlin check failure (c.t). et0 is
 * PipeSource (the codec's abstract body source): h its closed flag, b its emitBuffer.
 */
class wk {
    @JvmField val buffer = okio.Buffer()
}

interface lm2 : java.io.Closeable {
    fun d(): jy2
    fun h(limit: Long, sink: wk): Long
}

open class jy2 {
    open fun a() {}
    open fun b() {}

    companion object {
        @JvmField val d = jy2()
    }
}

class sk0(@JvmField var e: jy2) : jy2() {
    override fun a() = e.a()
    override fun b() = e.b()
}

class c52(@JvmField val f: lm2) : lm2 {
    override fun d() = f.d()
    override fun h(limit: Long, sink: wk) = f.h(limit, sink)
    override fun close() = f.close()
}

class xq0(private val namesAndValues: List<String>) {
    fun size() = namesAndValues.size / 2

    companion object {
        @JvmField val g = xq0(emptyList())
    }
}

class fu0(@JvmField val url: String)

class fr1(@JvmField val j: m3?)

class CodecCarrier {
    @JvmField var noNewExchanges = false
    fun h() { noNewExchanges = true }
}

class CodecStreams(@JvmField val h: c52)

class kt0(@JvmField val a: fr1?, @JvmField val b: CodecCarrier, @JvmField val c_2: CodecStreams) {
    @JvmField var d: Byte = 5

    companion object {
        @JvmField val f = xq0(listOf("OkHttp-Response-Body", "Truncated"))
    }
}

object du0 {
    @JvmStatic fun b(cookieJar: m3, url: fu0, headers: xq0) {}
}

object be3 {
    @JvmField val a: TimeZone = TimeZone.getTimeZone("GMT")

    /** Reads and drops what is left of source within timeoutMillis; true when it reached the end. */
    @JvmStatic fun g(source: lm2, timeoutMillis: Int): Boolean {
        val end = System.currentTimeMillis() + timeoutMillis
        val sink = wk()
        while (System.currentTimeMillis() < end) {
            if (source.h(8192, sink) == -1L) return true
            sink.buffer.clear()
        }
        return false
    }
}

