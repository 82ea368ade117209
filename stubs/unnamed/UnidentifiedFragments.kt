/*
 * Plain stand-ins for types of unidentified libraries that the app's library fragments name with
 * no member called (markers, saved-state holders, a pool and registry), the unidentified loader
 * and owner behind ProductSyncJob and OwnerSuspendLambda, and androidx.lifecycle's empty
 * activity-callback base and the per-activity reporter it injects (the state kept as Lifecycle.State).
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle
import kotlinx.coroutines.CoroutineDispatcher
import java.util.WeakHashMap
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.coroutineContext

interface ki2
interface SourceConfig
interface yl
interface Resolvable
class ResolveOptions
interface UiElement
interface SerialEnum
abstract class NodeBase
class Position
class FilterConstants
class PoolFactory(val kind: Int)
class ObjectPool(val factory: PoolFactory)
class Registry
class StateSnapshot
class FlowSlot
class ValueCollector
abstract class ItemIterator : Iterator<Any?>

/** The serializer of the Theme enum (the merged factory's kind picks it). */
class ThemeCodec(val kind: Int)

object OrdinalTable {
    @JvmField val VALUES = IntArray(9) { it + 1 }
}

object WindowFlags {
    const val ENABLED = 1
}

/** Application.ActivityLifecycleCallbacks with empty bodies. */
abstract class ActivityLifecycleAdapter : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}

/** Moves each set-up activity through the lifecycle states as its callbacks come. */
object ActivitySetup {
    private val states = WeakHashMap<Activity, Lifecycle.State>()

    @JvmStatic
    fun apply(activity: Activity) {
        states[activity] = Lifecycle.State.INITIALIZED
        activity.registerActivityLifecycleCallbacks(Reporter)
    }

    @JvmStatic
    fun stateOf(activity: Activity): Lifecycle.State? = states[activity]

    private object Reporter : ActivityLifecycleAdapter() {
        override fun onActivityPostCreated(activity: Activity, savedInstanceState: Bundle?) { states[activity] = Lifecycle.State.CREATED }
        override fun onActivityPostStarted(activity: Activity) { states[activity] = Lifecycle.State.STARTED }
        override fun onActivityPostResumed(activity: Activity) { states[activity] = Lifecycle.State.RESUMED }
        override fun onActivityPrePaused(activity: Activity) { states[activity] = Lifecycle.State.STARTED }
        override fun onActivityPreStopped(activity: Activity) { states[activity] = Lifecycle.State.CREATED }
        override fun onActivityPreDestroyed(activity: Activity) { states[activity] = Lifecycle.State.DESTROYED }
    }
}

/** Something that runs a suspending piece of work. */
interface Owner {
    suspend fun execute()
}

/** A loader that syncs, on the given dispatcher, refreshing all when asked to. */
interface SyncLoader {
    suspend fun run(dispatcher: CoroutineDispatcher, forceRefresh: Boolean)
}

/** Runs the loader on the dispatcher of the calling coroutine. */
class LoaderCallback(private val loader: SyncLoader, val kind: Int) {
    suspend fun load(forceRefresh: Boolean) =
        loader.run(coroutineContext[ContinuationInterceptor] as CoroutineDispatcher, forceRefresh)
}

/** A sync of [loader] handed to a callback. */
class LoaderTask(val loader: SyncLoader, private val forceRefresh: Boolean) {
    suspend fun run(callback: LoaderCallback) = callback.load(forceRefresh)
}
