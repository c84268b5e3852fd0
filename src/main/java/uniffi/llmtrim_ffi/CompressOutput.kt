package uniffi.llmtrim_ffi

// A compressed request with its token counts and the report of each stage.
data class CompressOutput(
    val requestJson: String,
    val provider: String,
    val model: String?,
    val tokenizerLabel: String,
    val tokenizerExact: Boolean,
    val inputTokensBefore: ULong,
    val inputTokensAfter: ULong,
    val frozenInputTokens: ULong,
    val outputShaped: Boolean,
    val stages: List<StageReport>,
)
