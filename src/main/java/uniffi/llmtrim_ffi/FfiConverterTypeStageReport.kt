/*
 * Converts one stage report to and from the buffer as its name, applied flag, token counts before
 * and after, then optional note, each through its field converter; read, allocationSize and write
 * share this fixed order.
 */
package uniffi.llmtrim_ffi

import java.nio.ByteBuffer

internal object FfiConverterTypeStageReport: FfiConverterRustBuffer<StageReport> {
    override fun read(buf: ByteBuffer): StageReport {
        return StageReport(
            name = FfiConverterString.read(buf),
            applied = FfiConverterBoolean.read(buf),
            tokensBefore = FfiConverterULong.read(buf),
            tokensAfter = FfiConverterULong.read(buf),
            note = FfiConverterOptionalString.read(buf),
        )
    }

    /**
     * The result is an upper bound, because string sizes assume three bytes per UTF-16 unit plus a
     * 4-byte length.
     */
    override fun allocationSize(value: StageReport): ULong {
        return FfiConverterString.allocationSize(value.name) +
            FfiConverterBoolean.allocationSize(value.applied) +
            FfiConverterULong.allocationSize(value.tokensBefore) +
            FfiConverterULong.allocationSize(value.tokensAfter) +
            FfiConverterOptionalString.allocationSize(value.note)
    }

    override fun write(value: StageReport, buf: ByteBuffer) {
        FfiConverterString.write(value.name, buf)
        FfiConverterBoolean.write(value.applied, buf)
        FfiConverterULong.write(value.tokensBefore, buf)
        FfiConverterULong.write(value.tokensAfter, buf)
        FfiConverterOptionalString.write(value.note, buf)
    }
}
