/*
 * Thin replacement for kotlinx.coroutines' Channel as the callers use it: ChannelAdapter wraps a real Channel
 * (ChannelResult is a value class, so failures come back as ChannelFailure / SendFailure objects), and
 * ChannelResults.getOrThrow stands in for ChannelResult.getOrThrow.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.Channel

class ChannelAdapter(capacity: Int, onUndelivered: Function1<Any?, Any?>?) {
    private val channel: Channel<Any?> =
        Channel(capacity, onUndeliveredElement = if (onUndelivered == null) null else { element -> onUndelivered(element) })

    /** Closes the channel with cause (and cancels it when cancel is true); false if it was already closed. */
    fun close(cause: Throwable?, cancel: Boolean): Boolean {
        val closed = channel.close(cause)
        if (cancel) {
            channel.cancel(cause as? CancellationException ?: CancellationException(cause?.message, cause))
        }
        return closed
    }

    /** The next element, or a ChannelFailure when none is there or the channel is closed. */
    fun tryReceive(): Any? {
        val result = channel.tryReceive()
        return if (result.isSuccess) result.getOrNull() else ChannelFailure(result.exceptionOrNull())
    }

    /** Unit on success, else a SendFailure. */
    fun trySend(element: Any?): Any {
        val result = channel.trySend(element)
        return if (result.isSuccess) Unit else SendFailure(result.exceptionOrNull())
    }
}

open class ChannelFailure(val cause: Throwable?)

class SendFailure(cause: Throwable?) : ChannelFailure(cause)

object ChannelResults {
    fun getOrThrow(item: Any?): Any? {
        if (item is ChannelFailure) {
            throw item.cause ?: IllegalStateException("Trying to call 'getOrThrow' on a failed channel result: $item")
        }
        return item
    }
}
