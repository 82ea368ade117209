/*
 * Thin replacements for kotlin-stdlib and kotlinx.coroutines names the Kotlin files use: type aliases of the real
 * types, extensions for renamed members, and objects of one-line functions handing on to the real calls.
 */
package unnamed

import kotlin.time.Clock
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.Instant
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

typealias AppClock = Clock

fun Clock.currentInstant(): Instant = now()

val BackgroundDispatcher: CoroutineDispatcher = Dispatchers.IO

object BackgroundDispatchers {
    val io: CoroutineDispatcher = Dispatchers.IO
}

object ByteOps {
    fun asString(bytes: ByteArray): String = bytes.decodeToString()
}

object Clocks {
    val system: AppClock = Clock.System
}

object CompletionErrors {
    fun fail(prefix: String, id: String, middle: String, issues: List<*>?): Nothing = error(prefix + id + middle + issues)
}

object DurationOps {
    fun of(value: Int, unit: DurationUnit): Duration = value.toDuration(unit)
}

typealias Emission = IndexedValue<Any?>

object ErrorHelper {
    fun fail(id: String, prefix: String): Nothing = error(prefix + id)
}

object FlowOps {
    suspend fun first(flow: Flow<*>): Any? = flow.first()
}
