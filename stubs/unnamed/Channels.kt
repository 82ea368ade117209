/*
 * Thin replacement for kotlinx.coroutines' Channel as the callers use it: pu wraps a real Channel
 * (ChannelResult is a value class, so failures come back as gb0 / SendFailure objects), and hb0
 * stands in for ChannelResult.getOrThrow.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.Channel

class pu(capacity: Int, onUndelivered: Function1<Any?, Any?>?) {
    private val channel: Channel<Any?> =
        Channel(capacity, onUndeliveredElement = if (onUndelivered == null) null else { element -> onUndelivered(element) })

    /** Closes the channel with cause (and cancels it when cancel is true); false if it was already closed. */
    fun e(cause: Throwable?, cancel: Boolean): Boolean {
        val closed = channel.close(cause)
        if (cancel) {
            channel.cancel(cause as? CancellationException ?: CancellationException(cause?.message, cause))
        }
        return closed
    }

    /** tryReceive: the next element, or a gb0 when none is there or the channel is closed. */
    fun o(): Any? {
        val result = channel.tryReceive()
        return if (result.isSuccess) result.getOrNull() else gb0(result.exceptionOrNull())
    }

    /** trySend: Unit on success, else a SendFailure. */
    fun trySend(element: Any?): Any {
        val result = channel.trySend(element)
        return if (result.isSuccess) Unit else SendFailure(result.exceptionOrNull())
    }
}

open class gb0(val cause: Throwable?)

class SendFailure(cause: Throwable?) : gb0(cause)

object hb0 {
    fun b(item: Any?): Any? {
        if (item is gb0) {
            throw item.cause ?: IllegalStateException("Trying to call 'getOrThrow' on a failed channel result: $item")
        }
        return item
    }
}
