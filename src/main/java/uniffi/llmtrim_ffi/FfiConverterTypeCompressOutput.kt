/*
 * Converts a compress result to and from the flat byte-buffer form. read rebuilds it field by
 * field, allocationSize estimates the buffer needed, and write emits the same ten fields in the
 * same sequence. Strings, optional strings, booleans, unsigned longs and the stage-report list
 * each go through their own converter, which advances the shared buffer position.
 */
package uniffi.llmtrim_ffi

import java.nio.ByteBuffer

internal object FfiConverterTypeCompressOutput: FfiConverterRustBuffer<CompressOutput> {
    override fun read(buf: ByteBuffer): CompressOutput {
        return CompressOutput(
            requestJson = FfiConverterString.read(buf),
            provider = FfiConverterString.read(buf),
            model = FfiConverterOptionalString.read(buf),
            tokenizerLabel = FfiConverterString.read(buf),
            tokenizerExact = FfiConverterBoolean.read(buf),
            inputTokensBefore = FfiConverterULong.read(buf),
            inputTokensAfter = FfiConverterULong.read(buf),
            frozenInputTokens = FfiConverterULong.read(buf),
            outputShaped = FfiConverterBoolean.read(buf),
            stages = FfiConverterSequenceTypeStageReport.read(buf),
        )
    }

    /**
     * Sums the per-field sizes. String fields count four bytes plus three bytes per UTF-16 unit,
     * so the total is an upper bound that can exceed what write uses.
     */
    override fun allocationSize(value: CompressOutput): ULong {
        return FfiConverterString.allocationSize(value.requestJson) +
            FfiConverterString.allocationSize(value.provider) +
            FfiConverterOptionalString.allocationSize(value.model) +
            FfiConverterString.allocationSize(value.tokenizerLabel) +
            FfiConverterBoolean.allocationSize(value.tokenizerExact) +
            FfiConverterULong.allocationSize(value.inputTokensBefore) +
            FfiConverterULong.allocationSize(value.inputTokensAfter) +
            FfiConverterULong.allocationSize(value.frozenInputTokens) +
            FfiConverterBoolean.allocationSize(value.outputShaped) +
            FfiConverterSequenceTypeStageReport.allocationSize(value.stages)
    }

    /**
     * The buffer carries no field tags, so this order must match read exactly; reordering either
     * side misaligns every later field.
     */
    override fun write(value: CompressOutput, buf: ByteBuffer) {
        FfiConverterString.write(value.requestJson, buf)
        FfiConverterString.write(value.provider, buf)
        FfiConverterOptionalString.write(value.model, buf)
        FfiConverterString.write(value.tokenizerLabel, buf)
        FfiConverterBoolean.write(value.tokenizerExact, buf)
        FfiConverterULong.write(value.inputTokensBefore, buf)
        FfiConverterULong.write(value.inputTokensAfter, buf)
        FfiConverterULong.write(value.frozenInputTokens, buf)
        FfiConverterBoolean.write(value.outputShaped, buf)
        FfiConverterSequenceTypeStageReport.write(value.stages, buf)
    }
}
