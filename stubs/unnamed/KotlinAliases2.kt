/*
 * Thin replacements for kotlin-stdlib / kotlinx.coroutines names used only from Kotlin files:
 * type aliases of the real types (Instant, DurationUnit, SendChannel) with extensions for the
 * renamed members, and objects of one-line functions handing on to the real calls.
 */
package unnamed

import java.util.UUID
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.Instant
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.yield

typealias TimePoint = Instant

fun Instant.toEpochMillis(): Long = toEpochMilliseconds()

fun Instant.Companion.fromEpochMillis(epochMillis: Long): Instant = fromEpochMilliseconds(epochMillis)

typealias TimeUnitScale = DurationUnit

typealias Source = SendChannel<IndexedValue<Any?>>

suspend fun Source.dispatch(emission: IndexedValue<Any?>) = send(emission)

suspend fun yieldNow() = yield()

object TextOps {
    fun limit(text: String, count: Int): String = text.take(count)
}

object TimeSpan {
    fun negate(duration: Duration): Duration = -duration
}

object UuidSupport {
    private val HEX_DIGITS = "0123456789abcdef".encodeToByteArray()

    fun randomUuid(): UUID = UUID.randomUUID()

    /** Writes bytes [startByte, endByte) of value, big-endian, as lowercase hex ASCII into dst from dstOffset. */
    fun writeHex(value: Long, dst: ByteArray, dstOffset: Int, startByte: Int, endByte: Int) {
        var position = dstOffset
        for (index in startByte until endByte) {
            val byte = (value ushr (8 * (7 - index))).toInt() and 0xff
            dst[position++] = HEX_DIGITS[byte ushr 4]
            dst[position++] = HEX_DIGITS[byte and 0xf]
        }
    }
}
