// Stand-in for kotlinx.coroutines' FlowCollector: `invoke` is the abstract step, emit hands on to it.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public interface CallTarget extends FlowCollector<Object> {
    Object invoke(Object value, CompletionContinuation continuation);

    @Override
    default Object emit(Object value, Continuation<? super Unit> continuation) {
        return invoke(value, CompletionContinuation.of(continuation));
    }
}
