// Stand-in for the body of Compose's ScrollableState.scroll: runs the block in a scroll scope over the state, one
// scroll at a time (the state's mutex, by priority).
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

class ScrollBody(
    private val owner: ScrollableState,
    private val priority: MutatePriority,
    private val block: (Any?, Any?) -> Any?,
    completion: Any?,
    kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        MutatorMutex.of(owner).mutate(priority) {
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> block(StateScrollScope(owner), continuation) }
        }
    }
}
