/*
 * Seed photo files of the demo backend: writeSeedPhoto draws a placeholder picture for one photo
 * slot and writes it as a baseline JPEG: a single 8x8 grey block whose tone follows the vehicle
 * category, phase and slot, so each slot's file is told apart. Blocking I/O.
 */
package unnamed

import java.io.File
import java.io.IOException
import kotlin.math.abs

/** Writes the placeholder JPEG at path; false when the file cannot be written. */
fun writeSeedPhoto(path: String, category: String, settings: SettingsDataSource, phase: String, slotId: String): Boolean {
    val grey = 64 + Math.floorMod("$category/$phase/$slotId".hashCode(), 128)
    // A flat block has only a DC coefficient, 8 * (grey - 128) with every quantizer at 1.
    val dc = 8 * (grey - 128)
    val size = 32 - Integer.numberOfLeadingZeros(abs(dc))
    val valueBits = (if (dc < 0) dc - 1 else dc) and ((1 shl size) - 1)
    // Each Huffman table holds one code, "0": the DC size category, then the AC end of block.
    val scan = StringBuilder("0")
    for (i in size - 1 downTo 0) scan.append((valueBits shr i) and 1)
    scan.append('0')
    while (scan.length % 8 != 0) scan.append('1')
    val bytes = intArrayOf(0xFF, 0xD8, 0xFF, 0xDB, 0, 67, 0) + IntArray(64) { 1 } +
        intArrayOf(0xFF, 0xC0, 0, 11, 8, 0, 8, 0, 8, 1, 1, 0x11, 0) +
        intArrayOf(0xFF, 0xC4, 0, 20, 0x00, 1) + IntArray(15) + intArrayOf(size) +
        intArrayOf(0xFF, 0xC4, 0, 20, 0x10, 1) + IntArray(15) + intArrayOf(0) +
        intArrayOf(0xFF, 0xDA, 0, 8, 1, 1, 0, 0, 63, 0) +
        scan.chunked(8).map { it.toInt(2) } + intArrayOf(0xFF, 0xD9)
    return try {
        File(path).writeBytes(ByteArray(bytes.size) { bytes[it].toByte() })
        true
    } catch (e: IOException) {
        false
    }
}
