/*
 * Reads and writes a Boolean inside a larger buffer; it offers only the buffer methods, with no
 * lift or lower.
 */
package uniffi.llmtrim_ffi

import java.nio.ByteBuffer

// One byte: 1 for true, 0 for false.
internal object FfiConverterBoolean {
    /**
     * Any nonzero byte reads as true, not just 1.
     */
    fun read(buf: ByteBuffer): Boolean = buf.get().toInt() != 0

    fun allocationSize(value: Boolean) = 1UL

    fun write(value: Boolean, buf: ByteBuffer) {
        buf.put(if (value) 1 else 0)
    }
}
