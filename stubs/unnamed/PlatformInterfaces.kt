/*
 * Stand-ins for the unidentified library interfaces PlatformServices implements (o81, ii4, yv1, be0, cp0, c75, o15,
 * hy1, ie3: each with the methods it overrides) and the plain types they take or return (ym2/hx2, xv2, p15/cs2,
 * mm0, PlatformEvent), plus g52, the enum findByName looks up by its code (TLS versions by their Java names).
 */
package unnamed

import android.graphics.Typeface
import kotlin.enums.EnumEntries

interface ym2

object hx2 {
    @JvmField val X: ym2 = object : ym2 {}
}

class xv2 private constructor() {
    companion object {
        private val instance = xv2()

        @JvmStatic fun p(): xv2 = instance
    }
}

interface p15

class cs2 : p15

class mm0

/** The event PlatformServices.c receives and ignores. */
class PlatformEvent

enum class g52(@JvmField val X: String) {
    TLS_1_3("TLSv1.3"), TLS_1_2("TLSv1.2"), TLS_1_1("TLSv1.1"), TLS_1_0("TLSv1"), SSL_3_0("SSLv3");

    companion object {
        @JvmField val c0: EnumEntries<g52> = entries
    }
}

interface o81 {
    fun a(eventName: String): ym2
}

interface ii4 {
    fun b(weight: fl1, italic: Int): Typeface

    fun d(familyName: jp1, weight: fl1, italic: Int): Typeface
}

interface yv1 {
    fun c(event: PlatformEvent)

    fun k()

    fun l()
}

interface cp0 {
    fun f(configuration: bc1): ji4
}

interface c75 {
    fun g(dispatchers: mm0)
}

interface o15 {
    fun h(): Int
}

interface hy1 {
    fun i(): xv2

    fun j(): p15
}

interface ie3 {
    fun m(): Timestamp
}

interface be0 {
    fun getKey(): bl

    fun o(builder: (Any?) -> Any?): Any

    fun e(plugin: Any, client: ClientInstance)
}
