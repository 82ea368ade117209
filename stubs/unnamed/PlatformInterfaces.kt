/*
 * Stand-ins for the library interfaces PlatformServices implements, each with the methods it overrides: Compose's
 * PlatformTypefaces (createDefault, createNamed), androidx.sqlite's SupportSQLiteOpenHelper.Factory (create), Ktor's
 * HttpClientPlugin (key, prepare, install) and kotlin.time's Clock (now), plus the unidentified yv1, c75, o15 and hy1,
 * and the plain types those take or return (xv2, p15/cs2, mm0, PlatformEvent). PlatformServices is also slf4j's
 * ILoggerFactory, the real one.
 */
package unnamed

import android.graphics.Typeface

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

/** Compose's PlatformTypefaces; [italic] is the FontStyle (1 italic). */
interface PlatformTypefaces {
    fun createDefault(weight: FontWeight, italic: Int): Typeface

    fun createNamed(familyName: GenericFontFamily, weight: FontWeight, italic: Int): Typeface
}

interface yv1 {
    fun c(event: PlatformEvent)

    fun k()

    fun l()
}

/** androidx.sqlite's SupportSQLiteOpenHelper.Factory. */
interface SupportSQLiteOpenHelperFactory {
    fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper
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

/** kotlin.time's Clock. */
interface Clock {
    fun now(): Timestamp
}

/** Ktor's HttpClientPlugin: its key, the plugin [prepare] makes from a configuring block, and [install] into a client. */
interface HttpClientPlugin {
    fun getKey(): PluginKey

    fun prepare(block: (Any?) -> Any?): Any

    fun install(plugin: Any, client: ClientInstance)
}
