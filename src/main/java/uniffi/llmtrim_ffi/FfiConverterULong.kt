package uniffi.llmtrim_ffi

import java.nio.ByteBuffer

// Eight bytes, the ULong's bits as a Long.
internal object FfiConverterULong {
    fun read(buf: ByteBuffer): ULong = buf.getLong().toULong()

    fun allocationSize(value: ULong) = 8UL

    fun write(value: ULong, buf: ByteBuffer) {
        buf.putLong(value.toLong())
    }
}
