/*
 * Thin replacements for kotlin-stdlib / kotlinx.coroutines names used only from Kotlin files:
 * type aliases of the real types (function types, Pair, CoroutineScope, Instant, DurationUnit,
 * SendChannel) with extensions for the renamed members, and objects of one-line functions
 * handing on to the real calls.
 */
package unnamed

import java.nio.charset.Charset
import java.util.UUID
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.KTypeProjection
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.yield

typealias y6 = () -> Any?

typealias qh = () -> Any?

fun (() -> Any?).b(): Any? = invoke()

typealias y83 = Pair<*, *>

val Pair<*, *>.X: Any? get() = first

val Pair<*, *>.Y: Any? get() = second

typealias ku = CoroutineScope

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

object kc0 {
    val a: Charset = Charsets.UTF_8
}

object z10 {
    /** A flag cell: a real MutableStateFlow holding the value. */
    fun b(value: Boolean): Any = MutableStateFlow(value)
}

object wg4 {
    fun l0(text: String, c: Char): String = text.trimEnd(c)

    fun j0(text: String, count: Int): String = text.take(count)

    fun Q(text: String): Boolean = text.isBlank()

    fun k0(text: String): CharSequence = (text as CharSequence).trim()
}

object wo3 {
    fun a(type: Class<*>): KClass<*> = Reflection.getOrCreateKotlinClass(type)

    fun c(type: Class<*>): KType = Reflection.typeOf(type)

    fun d(type: Class<*>, argument: KTypeProjection): KType = Reflection.typeOf(type, argument)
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
