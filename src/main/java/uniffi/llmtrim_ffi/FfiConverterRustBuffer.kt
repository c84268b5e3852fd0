package uniffi.llmtrim_ffi

// A converter whose values cross the boundary serialized in a RustBuffer.
public interface FfiConverterRustBuffer<KotlinType>: FfiConverter<KotlinType, RustBuffer.ByValue> {
    override fun lift(value: RustBuffer.ByValue): KotlinType {
        // As in FfiConverterString.lift, the buffer is freed even when reading throws.
        try {
            return read(value.asByteBuffer()!!)
        } finally {
            RustBuffer.free(value)
        }
    }

    override fun lower(value: KotlinType): RustBuffer.ByValue {
        val rbuf = RustBuffer.alloc(allocationSize(value))
        val buf = rbuf.asByteBuffer()!!
        write(value, buf)
        // allocationSize is only a bound: len keeps just the bytes written.
        rbuf.len = buf.position().toLong()
        return rbuf
    }
}
