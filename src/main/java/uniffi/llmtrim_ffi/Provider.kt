package uniffi.llmtrim_ffi

// The LLM APIs whose request JSON is compressed; FfiConverterTypeProvider sends ordinal + 1.
enum class Provider {
    OPENAI,
    ANTHROPIC,
}
