/* Thin replacement for kotlin.time's Instant where Java subtracts two of them (Instant.minus is mangled), handing on to it. */
package unnamed

import kotlin.time.Duration
import kotlin.time.Instant

class Timestamp(instant: Instant) : f62(instant) {
    @JvmName("minus")
    fun minus(other: Timestamp): Duration = instant - other.instant
}
