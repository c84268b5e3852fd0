/*
 * Maps a provider to a 4-byte value equal to its ordinal plus one, and back again; a read value
 * outside one to the number of providers becomes a RuntimeException.
 */
package uniffi.llmtrim_ffi

import java.nio.ByteBuffer

internal object FfiConverterTypeProvider: FfiConverterRustBuffer<Provider> {
    override fun read(buf: ByteBuffer) = try {
        Provider.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: Provider) = 4UL

    override fun write(value: Provider, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
