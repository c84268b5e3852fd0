package uniffi.llmtrim_ffi

import java.nio.ByteBuffer

// Carries a KotlinType across the FFI boundary as an FfiType, or inside a larger buffer.
public interface FfiConverter<KotlinType, FfiType> {
    fun lift(value: FfiType): KotlinType

    fun lower(value: KotlinType): FfiType

    fun read(buf: ByteBuffer): KotlinType

    // An upper bound on the bytes that write() puts in a buffer.
    fun allocationSize(value: KotlinType): ULong

    fun write(value: KotlinType, buf: ByteBuffer)
}
