/* Thin replacement for kotlin.time's Instant as the Java callers use it (compareTo `a`, plus `c`), handing on to a real Instant. */
package unnamed

import kotlin.time.Duration
import kotlin.time.Instant

open class f62(@JvmField val instant: Instant) {
    fun a(other: f62): Int = instant.compareTo(other.instant)

    @JvmName("c")
    fun c(duration: Duration): f62 = f62(instant + duration)

    override fun toString(): String = instant.toString()
}
