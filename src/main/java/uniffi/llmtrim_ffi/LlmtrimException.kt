/*
 * Holds the two error variants, each showing its single field in the exception message.
 */
package uniffi.llmtrim_ffi

sealed class LlmtrimException(message: String): Exception(message) {
    class Compress(val detail: String) : LlmtrimException("detail=$detail")

    class UnknownPreset(val name: String) : LlmtrimException("name=$name")
}
