/* Thin replacement for kotlin.time's Duration.Companion and Duration.compareTo as Java callers use them (a Duration is its raw long). */
package unnamed

import kotlin.time.Duration

object DurationValue {
    @JvmField
    val COMPANION = DurationCompanion()

    @JvmStatic
    @JvmName("compare")
    fun compare(first: Duration, second: Duration): Int = first.compareTo(second)
}
