// Stand-in for kotlin's Continuation: `resume` is the abstract step, resumeWith hands on to it.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface CompletionContinuation extends Continuation<Object> {
    void resume(Object result);

    @Override
    default void resumeWith(Object result) {
        resume(result);
    }

    /** A real continuation seen as this type: context and results go to it. */
    static CompletionContinuation of(Continuation<?> continuation) {
        if (continuation instanceof CompletionContinuation) {
            return (CompletionContinuation) continuation;
        }
        Continuation<Object> target = (Continuation<Object>) continuation;
        return new CompletionContinuation() {
            @Override
            public CoroutineContext getContext() {
                return target.getContext();
            }

            @Override
            public void resume(Object result) {
                target.resumeWith(result);
            }
        };
    }
}
