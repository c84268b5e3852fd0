/*
 * Round-trips compound records, lists, strings, the provider enum and the error variants through
 * native buffers, and checks that bad tags and unencodable text are refused. Each test allocates
 * through RustBuffer.alloc, so the llmtrim_ffi native library must load before any test can pass.
 */
package uniffi.llmtrim_ffi

import java.nio.charset.CharacterCodingException
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertIs

// Each value is lowered into native memory and lifted back, as the bindings' callers do.
class ConvertersTest {
    /**
     * This report has a note and the next one has none, so together they cover both branches of
     * the optional string.
     */
    private val noted = StageReport("dedupe", true, 120UL, 90UL, "2 repeats dropped")
    private val plain = StageReport("trim", false, 90UL, 90UL, null)

    // A buffer holding just a variant tag or an ordinal.
    private fun tagBuffer(tag: Int) = RustBuffer.alloc(4UL).also { it.asByteBuffer()!!.putInt(tag) }

    @Test
    fun compressOutputComesBackEqual() {
        // ULong.MAX_VALUE checks that a value with the top bit set survives being written as a
        // Long, which is -1, and read back.
        val output = CompressOutput(
            "{\"messages\":[]}", "openai", "gpt-4o", "o200k", true,
            ULong.MAX_VALUE, 90UL, 10UL, false, listOf(noted, plain),
        )
        // Data-class equality compares every field, including each report in the stages list.
        assertEquals(output, FfiConverterTypeCompressOutput.lift(FfiConverterTypeCompressOutput.lower(output)))
    }

    @Test
    fun stageReportsComeBackEqualAndHoldOnlyTheBytesWritten() {
        val reports = listOf(noted, plain)
        // List equality also checks that the order of the reports is kept.
        assertEquals(reports, FfiConverterSequenceTypeStageReport.lift(FfiConverterSequenceTypeStageReport.lower(reports)))

        val abc = StageReport("abc", true, 1UL, 2UL, null)
        val rbuf = FfiConverterTypeStageReport.lower(abc)
        // 4 + 3 for the name, 1 + 8 + 8, 1 for the absent note; the bound was 31.
        assertEquals(25L, rbuf.len)
        // lift frees rbuf after reading, so rbuf must not be used after this line.
        assertEquals(abc, FfiConverterTypeStageReport.lift(rbuf))
    }

    @Test
    fun stringsGoAsUtf8AndLoneSurrogatesAreRefused() {
        val rbuf = FfiConverterString.lower("café")
        // é takes two bytes in UTF-8, so four characters need 5 bytes, and len counts bytes.
        assertEquals(5L, rbuf.len)
        assertEquals("café", FfiConverterString.lift(rbuf))
        // A lone high surrogate has no UTF-8 form, so lowering is expected to throw instead of
        // substituting a character.
        assertFailsWith<CharacterCodingException> { FfiConverterString.lower("a\uD800b") }
    }

    @Test
    fun providersComeBackAndOrdinalZeroIsRefused() {
        for (provider in Provider.values()) {
            assertEquals(provider, FfiConverterTypeProvider.lift(FfiConverterTypeProvider.lower(provider)))
        }
        // Ordinals are sent plus one, so tag 0 matches no provider.
        assertFailsWith<RuntimeException> { FfiConverterTypeProvider.lift(tagBuffer(0)) }
    }

    @Test
    fun errorsComeBackAsTheirVariantAndUnknownTagsAreRefused() {
        val compress = FfiConverterTypeLlmtrimError.lower(LlmtrimException.Compress("x"))
        // 4 bytes for the variant tag, then 4 for the string length and 1 for "x".
        assertEquals(9L, compress.len)
        assertEquals("x", assertIs<LlmtrimException.Compress>(FfiConverterTypeLlmtrimError.lift(compress)).detail)

        val unknown = FfiConverterTypeLlmtrimError.lower(LlmtrimException.UnknownPreset("tiny"))
        assertEquals("tiny", assertIs<LlmtrimException.UnknownPreset>(FfiConverterTypeLlmtrimError.lift(unknown)).name)

        // With only two variants, tag 3 matches none of them.
        assertFailsWith<RuntimeException> { FfiConverterTypeLlmtrimError.lift(tagBuffer(3)) }
    }
}
