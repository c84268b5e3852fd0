/*
 * Encodes a list of stage reports as a 4-byte count followed by each report, with every element
 * handled by the single-report converter, so read, allocationSize and write all walk the elements
 * in the same order.
 */
package uniffi.llmtrim_ffi

import java.nio.ByteBuffer

internal object FfiConverterSequenceTypeStageReport: FfiConverterRustBuffer<List<StageReport>> {
    override fun read(buf: ByteBuffer): List<StageReport> {
        val len = buf.getInt()
        return List<StageReport>(len) {
            FfiConverterTypeStageReport.read(buf)
        }
    }

    override fun allocationSize(value: List<StageReport>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeStageReport.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<StageReport>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeStageReport.write(it, buf)
        }
    }
}
