package uniffi.llmtrim_ffi

import com.sun.jna.Pointer
import com.sun.jna.Structure
import java.nio.ByteBuffer
import java.nio.ByteOrder

// A buffer of native memory, allocated and freed by the native library.
@Structure.FieldOrder("capacity", "len", "data")
public open class RustBuffer : Structure() {
    @JvmField var capacity: Long = 0
    @JvmField var len: Long = 0
    @JvmField var data: Pointer? = null

    class ByValue : RustBuffer(), Structure.ByValue

    // The first len bytes, or null when no memory is attached.
    fun asByteBuffer(): ByteBuffer? = data?.getByteBuffer(0, len)?.order(ByteOrder.BIG_ENDIAN)

    companion object {
        internal fun alloc(size: ULong): ByValue = LlmtrimFfiLibrary.INSTANCE.ffi_llmtrim_ffi_rustbuffer_alloc(size.toLong())

        internal fun free(buf: ByValue) = LlmtrimFfiLibrary.INSTANCE.ffi_llmtrim_ffi_rustbuffer_free(buf)
    }
}
