/*
 * Wraps each collected value in an Emission carrying tag, dispatches it to source, then yields.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class FlowEmitter(val source: Source, val tag: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        source.dispatch(Emission(tag, value))
        // Give the other collectors a chance to run before the next value.
        yieldNow()
    }
}
