/* Thin replacement for kotlin.time's Duration.compareTo as Java callers use it (a Duration is its raw long; compareTo is mangled). */
package unnamed

import kotlin.time.Duration

object DurationValue {
    @JvmStatic
    @JvmName("compare")
    fun compare(first: Duration, second: Duration): Int = first.compareTo(second)
}
