/*
 * Plain stand-ins for the library types that the branches of other files use (unidentified
 * libraries): the binding and host-view effects of CoroutineBlock 5 and 9 with the cleanups that
 * undo them, the session registry of its default branch, the event types ActionDispatcher casts
 * to, and kotlinx.coroutines' channel/select pieces behind ComposeLambda 1 and 2 (10 takes the real Semaphore).
 */
package unnamed

import android.content.Context
import android.os.Looper
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.handleCoroutineException

class BindSource
class BindTarget
class BindOptions

/** A binding of a source to a target; [active] while installed. */
class Binding {
    @JvmField var source: BindSource? = null
    @JvmField var target: BindTarget? = null
    @JvmField var options: BindOptions? = null
    @JvmField var active = false
}

class BindingHost {
    @JvmField var binding: Binding? = null
}

/** Undoes an effect; kind 9 deactivates and drops the binding of a [BindingHost]. */
class CleanupAction(val kind: Int, private val target: Any) : DisposableEffectResult {
    override fun dispose() {
        val host = target as BindingHost
        host.binding?.active = false
        host.binding = null
    }
}

/** Hears of every value a [HostView] is updated with. */
fun interface HostListener {
    fun onUpdate(value: Any?)
}

/** A hosted view: [update] hands its new value to the [listener]. */
class HostView {
    @JvmField var listener: HostListener? = null
    var value: Any? = null
        private set

    fun update(value: Any?) {
        this.value = value
        listener?.onUpdate(value)
    }
}

class HostContext(val host: HostView, val context: Context)

/** Undoes an attach; kind 4 detaches the listener of a [HostView]. */
class DetachAction(val kind: Int, val onAttach: Converter, private val host: HostView) : DisposableEffectResult {
    override fun dispose() {
        host.listener = null
    }
}

object MainThreadCheck {
    @JvmStatic
    fun ensure() = check(Looper.myLooper() == Looper.getMainLooper()) { "Not in the main thread" }
}

/** An open session; [close] ends it. */
class Session : AutoCloseable {
    var closed = false
        private set

    override fun close() {
        closed = true
    }
}

class RegistryEntry

class EntryRegistry {
    val entries = LinkedHashSet<RegistryEntry>()

    fun remove(entry: RegistryEntry) = entries.remove(entry)
}

class SignalEvent
class StateEvent
class ResultEvent
class Completion

/** The state of a forwarded cancellation: [cancel] hands the cause on. */
class Sink(private val onCause: (Throwable) -> Unit) {
    fun cancel(cause: Throwable) = onCause(cause)
}

/** A buffered channel's undelivered-element callback; [CLOSED] marks a closed channel. */
class Dispatcher(@JvmField val onUndeliveredElement: ((Any?) -> Unit)?) {
    companion object {
        @JvmField val CLOSED = Any()
    }
}

/** A select clause's instance: the context it runs in. */
class Frame(@JvmField val context: CoroutineContext)

/** Calls the channel's undelivered-element callback for [element] when a select receive is cancelled. */
class UndeliveredElementHandler(
    private val element: Any?, private val channel: Dispatcher, private val select: Frame, val kind: Int,
) : (Throwable, Any?, CoroutineContext) -> Unit {
    @OptIn(InternalCoroutinesApi::class)
    override fun invoke(cause: Throwable, value: Any?, context: CoroutineContext) {
        val callback = channel.onUndeliveredElement ?: return
        if (element === Dispatcher.CLOSED) return
        try {
            callback(element)
        } catch (e: Throwable) {
            handleCoroutineException(select.context, e)
        }
    }
}
