/*
 * OkHttp's platform context (OkHttpPlatform, ContextAwarePlatform) and the log of swallowed failures (FailureLog).
 */
package unnamed

import android.content.Context
import java.util.logging.Level
import java.util.logging.Logger

/** OkHttp's platform, as far as its application context: the Application puts itself here. */
object OkHttpPlatform {
    @JvmField
    var platform: ContextAwarePlatform? = null
}

/** OkHttp's platform that knows the application context. */
interface ContextAwarePlatform {
    val applicationContext: Context?
}

/** Logs a failure that is swallowed. */
object FailureLog {
    private val log = Logger.getLogger("StaffApi")

    fun log(error: Throwable) = log.log(Level.WARNING, error.message, error)
}
