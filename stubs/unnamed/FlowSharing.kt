/* Thin replacement for kotlinx.coroutines' Flow.stateIn as a Java-callable holder, handing on to the real stateIn. */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

object FlowSharing {
    @JvmStatic
    fun stateIn(flow: Flow<Any?>, scope: CoroutineScope, started: SharingStarted, initial: Any?): StateHolder =
        SharedState(flow.stateIn(scope, started, initial))
}

/** The real StateFlow seen as a StateHolder. */
private class SharedState(state: StateFlow<Any?>) : StateHolder, StateFlow<Any?> by state
