package unnamed

import android.os.IBinder
import android.os.IInterface
import okio.BufferedSink
import java.io.IOException

/*
 * Stand in for the pieces the first commit's OkHttp and Play-services copies name: an exchange's
 * call and route (g52, n92), a connect attempt and its result (RetryCall, Call, FailureResult), an
 * HTTP/2 connection's frame writer and error codes (Connection, FrameWriter, ErrorCode), the
 * result of a service connection (ConnectionStatus) and a binder proxy's base (BinderStub).
 */
interface g52

interface n92

interface Call

interface RetryCall {
    fun execute(): Call
    fun getFailure(): FailureResult?
    fun getLastFailure(): FailureResult?
    fun isExecuted(): Boolean
    fun cancel()
    fun retry(): RetryCall
}

class FailureResult(@JvmField val call: RetryCall, @JvmField val throwable: Throwable?, mask: Int)

enum class ErrorCode(@JvmField val httpCode: Int) { PROTOCOL_ERROR(1) }

/** Writes HTTP/2 WINDOW_UPDATE frames (RFC 9113 6.9) to the connection's sink. */
class FrameWriter(private val sink: BufferedSink) {
    @Throws(IOException::class)
    fun windowUpdate(streamId: Int, increment: Int, flush: Boolean) {
        sink.writeByte(0).writeShort(4).writeByte(0x8).writeByte(0).writeInt(streamId and 0x7fffffff).writeInt(increment)
        if (flush) sink.flush()
    }
}

class Connection(@JvmField val writer: FrameWriter, private val sink: BufferedSink) {
    @JvmField var closedWith: ErrorCode? = null

    fun closeWithError(connectionCode: ErrorCode, streamCode: ErrorCode, cause: IOException?) {
        closedWith = connectionCode
        runCatching { sink.close() }
    }
}

class ConnectionStatus(@JvmField val statusCode: Int)

open class BinderStub(@JvmField val remote: IBinder, @JvmField val descriptor: String, kind: Byte) : IInterface {
    override fun asBinder() = remote
}

/** Kotlin's PropertyReference0 with its receiver as g, and the property types it is (d21, y11). */
abstract class d32(receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) :
    kotlin.jvm.internal.PropertyReference0(receiver, owner, name, signature, flags) {
    @JvmField val g: Any? = receiver
}

interface y11

interface d21 : y11 {
    fun a(): Any?
    fun c(): y11
}

/** TypographyTokens' default text styles (kinds 7, 8). */
class mc2(@JvmField val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = ww2.body
}
