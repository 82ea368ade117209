// Stand-in for kotlinx.coroutines' StateFlow under the name the view models declare their states by.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

public interface StateHolder extends StateFlow<Object>, DataFlow {
    /** Flow's and SharedFlow's collect differ only in the continuation's type argument; this joins them. */
    @Override
    Object collect(FlowCollector collector, Continuation continuation);
}
