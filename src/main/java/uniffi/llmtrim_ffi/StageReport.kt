package uniffi.llmtrim_ffi

// What one compression stage did to the request.
data class StageReport(
    val name: String,
    val applied: Boolean,
    val tokensBefore: ULong,
    val tokensAfter: ULong,
    val note: String?,
)
