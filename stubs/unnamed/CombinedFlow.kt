/* Thin replacement for kotlinx.coroutines' combine(flows) { transform } as a class, handing on to the real combine. */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

class CombinedFlow(arity: Int, flows: Array<out DataFlow>, combiner: suspend (Array<Any?>) -> Any?) : DataFlow {
    private val flow = combine(flows.asList()) { values: Array<Any?> -> combiner(values) }

    override suspend fun collect(collector: FlowCollector<Any?>) = flow.collect(collector)
}
