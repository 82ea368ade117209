/*
 * Thin replacement for kotlin.time's Instant as the Java callers use it (compareTo, plus and minus, whose Duration
 * parameters are mangled for Java, and fromEpochMilliseconds), handing on to a real Instant.
 */
package unnamed

import kotlin.time.Duration
import kotlin.time.Instant

class Timestamp(@JvmField val instant: Instant) {
    operator fun compareTo(other: Timestamp): Int = instant.compareTo(other.instant)

    @JvmName("plus")
    operator fun plus(duration: Duration): Timestamp = Timestamp(instant + duration)

    @JvmName("minus")
    operator fun minus(other: Timestamp): Duration = instant - other.instant

    override fun toString(): String = instant.toString()

    companion object {
        @JvmStatic
        fun fromEpochMilliseconds(epochMillis: Long): Timestamp = Timestamp(Instant.fromEpochMilliseconds(epochMillis))
    }
}
