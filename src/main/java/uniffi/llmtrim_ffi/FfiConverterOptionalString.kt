/*
 * Serializes a nullable String inside a RustBuffer, using FfiConverterString for the text; lift
 * and lower come from FfiConverterRustBuffer's defaults.
 */
package uniffi.llmtrim_ffi

import java.nio.ByteBuffer

internal object FfiConverterOptionalString: FfiConverterRustBuffer<String?> {
    override fun read(buf: ByteBuffer): String? {
        // A one-byte flag, then the string only when the flag is 1.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterString.read(buf)
    }

    override fun allocationSize(value: String?): ULong {
        // Null costs just the flag byte, while a string adds its own bound, so the sum stays an
        // upper bound.
        return 1UL + (value?.let { FfiConverterString.allocationSize(it) } ?: 0UL)
    }

    override fun write(value: String?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterString.write(value, buf)
        }
    }
}
