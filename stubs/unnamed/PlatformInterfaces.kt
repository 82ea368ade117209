/*
 * Stand-ins for the unidentified library interfaces PlatformServices implements (o81, ii4, yv1, be0, cp0, c75, o15,
 * hy1, ie3: each with the methods it overrides) and the plain types they take or return (ym2/hx2, xv2, p15/cs2,
 * mm0, PlatformEvent).
 */
package unnamed

import android.graphics.Typeface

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

interface o81 {
    fun a(eventName: String): ym2
}

interface ii4 {
    fun b(weight: FontWeight, italic: Int): Typeface

    fun d(familyName: GenericFontFamily, weight: FontWeight, italic: Int): Typeface
}

interface yv1 {
    fun c(event: PlatformEvent)

    fun k()

    fun l()
}

interface cp0 {
    fun f(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper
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
    fun m(): f62
}

interface be0 {
    fun getKey(): PluginKey

    fun o(builder: dn1): Any

    fun e(plugin: Any, client: ClientInstance)
}
