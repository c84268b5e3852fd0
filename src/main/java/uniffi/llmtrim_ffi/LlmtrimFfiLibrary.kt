package uniffi.llmtrim_ffi

import com.sun.jna.Library
import com.sun.jna.Native

// The buffer calls of the native library llmtrim_ffi, loaded through JNA.
internal interface LlmtrimFfiLibrary : Library {
    fun ffi_llmtrim_ffi_rustbuffer_alloc(size: Long): RustBuffer.ByValue

    fun ffi_llmtrim_ffi_rustbuffer_free(buf: RustBuffer.ByValue)

    companion object {
        val INSTANCE: LlmtrimFfiLibrary = Native.load("llmtrim_ffi", LlmtrimFfiLibrary::class.java)
    }
}
