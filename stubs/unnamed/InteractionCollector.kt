// Stand-in for Compose's interaction collection of a text link: a suspend block (scope, continuation) that keeps
// the link's flag bits in step with its interaction source until cancelled.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class InteractionCollector(private val target: InteractionFlags, completion: Any?, kind: Int) : Func2 {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val body: suspend () -> Unit = {
            target.events.interactions.collect { kind ->
                val flags = target.flags
                flags.set(if (kind.on) flags.get() or kind.bit else flags.get() and kind.bit.inv())
            }
        }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
