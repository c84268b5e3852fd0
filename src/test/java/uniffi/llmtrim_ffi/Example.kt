/*
 * Builds a result with two stages, passes it through native memory and prints it. It then does the
 * same for an UnknownPreset error.
 */
package uniffi.llmtrim_ffi

// Does the bindings' part: lowers values into native memory and lifts them back.
fun main() {
    val output = CompressOutput(
        requestJson = "{\"model\":\"gpt-4o\",\"messages\":[]}",
        provider = "openai",
        model = "gpt-4o",
        tokenizerLabel = "o200k",
        tokenizerExact = true,
        inputTokensBefore = 1200UL,
        inputTokensAfter = 800UL,
        frozenInputTokens = 100UL,
        outputShaped = false,
        stages = listOf(
            StageReport("dedupe", true, 1200UL, 950UL, "3 repeated messages dropped"),
            StageReport("whitespace", true, 950UL, 800UL, null),
        ),
    )
    // The data class toString prints every field, including the nested stage reports.
    println(FfiConverterTypeCompressOutput.lift(FfiConverterTypeCompressOutput.lower(output)))

    val error = FfiConverterTypeLlmtrimError.lift(FfiConverterTypeLlmtrimError.lower(LlmtrimException.UnknownPreset("tiny")))
    // Prints the class name and message, as in uniffi.llmtrim_ffi.LlmtrimException$UnknownPreset:
    // name=tiny.
    println(error)
}
