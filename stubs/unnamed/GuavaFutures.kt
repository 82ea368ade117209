/*
 * Thin adapters over Guava for CameraX's list future: the shared state of a future of all input
 * values, Uninterruptibles.getUninterruptibly and Preconditions.checkState under the names the callers use.
 */
package unnamed

import com.google.common.util.concurrent.Uninterruptibles
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.MoreExecutors
import com.google.common.util.concurrent.SettableFuture
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import java.util.concurrent.atomic.AtomicInteger

object FuturesUtil {
    @JvmStatic
    @Throws(ExecutionException::class)
    fun getResult(future: Future<*>): Any? = Uninterruptibles.getUninterruptibly(future)
}

object Preconditions {
    @JvmStatic
    fun checkState(message: String?, condition: Boolean) =
        com.google.common.base.Preconditions.checkState(condition, message)
}

/**
 * A future of the values of [inputs], in their order: each input, once done, runs a
 * FutureCompletionRunner that stores its value; the last one completes [outputFuture].
 */
class AggregateFutureState(private val inputs: List<ListenableFuture<*>>, @JvmField val allMustSucceed: Boolean) {
    private val output = SettableFuture.create<List<Any?>>()
    @JvmField val outputFuture: ListenableFuture<List<Any?>> = output
    @JvmField val remaining = AtomicInteger(inputs.size)
    @JvmField var values: ArrayList<Any?>? = ArrayList<Any?>(inputs.map { null })
    @JvmField val sink = Sink()

    init {
        if (inputs.isEmpty()) sink.complete(ArrayList<Any?>())
        inputs.forEachIndexed { i, input ->
            input.addListener(FutureCompletionRunner(this, i, input), MoreExecutors.directExecutor())
        }
    }

    fun cancel(mayInterruptIfRunning: Boolean) {
        values = null
        output.cancel(mayInterruptIfRunning)
        inputs.forEach { it.cancel(mayInterruptIfRunning) }
    }

    inner class Sink {
        @Suppress("UNCHECKED_CAST")
        fun complete(list: Any?) {
            values = null
            output.set(list as List<Any?>)
        }

        fun fail(error: Throwable) {
            values = null
            output.setException(error)
        }
    }
}
