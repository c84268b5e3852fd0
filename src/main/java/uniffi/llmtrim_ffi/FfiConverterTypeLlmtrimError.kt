package uniffi.llmtrim_ffi

import java.nio.ByteBuffer

object FfiConverterTypeLlmtrimError : FfiConverterRustBuffer<LlmtrimException> {
    override fun read(buf: ByteBuffer): LlmtrimException {
        // The leading Int selects the variant: 1 is Compress, 2 is UnknownPreset. Any other tag
        // leaves the following bytes uninterpretable.
        return when(buf.getInt()) {
            1 -> LlmtrimException.Compress(
                FfiConverterString.read(buf),
            )
            2 -> LlmtrimException.UnknownPreset(
                FfiConverterString.read(buf),
            )
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
    }

    override fun allocationSize(value: LlmtrimException): ULong {
        return when(value) {
            is LlmtrimException.Compress -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.`detail`)
            )
            is LlmtrimException.UnknownPreset -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.`name`)
            )
        }
    }

    override fun write(value: LlmtrimException, buf: ByteBuffer) {
        when(value) {
            is LlmtrimException.Compress -> {
                // Tags must match read(). A Compress with detail "x" is written as a 4-byte tag, a
                // 4-byte length, then one byte.
                buf.putInt(1)
                FfiConverterString.write(value.`detail`, buf)
                Unit
            }
            is LlmtrimException.UnknownPreset -> {
                buf.putInt(2)
                FfiConverterString.write(value.`name`, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }

}
