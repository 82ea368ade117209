/*
 * Stand-in for kotlinx.coroutines' flow-internal invokeSafely (the action of a catch operator):
 * runs action(collector, cause) with SuspendingContinuation as its frame, and lets any exception
 * out with the original cause added as suppressed. Re-entered with that frame (sign bit of label
 * set), it finishes the call with the action's outcome.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

public final class CoroutineSupport {
    private CoroutineSupport() {
    }

    public static Object suspendFlow(Object collector, Object action, Object cause, Continuation<Object> continuation) {
        SuspendingContinuation frame = continuation instanceof SuspendingContinuation ? (SuspendingContinuation) continuation : null;
        try {
            if (frame != null && frame.owner == null && (frame.label & Integer.MIN_VALUE) != 0) {
                frame.label &= Integer.MAX_VALUE;
                ResultKt.throwOnFailure(frame.result);
                return Unit.INSTANCE;
            }
            frame = new SuspendingContinuation(CompletionContinuation.of(continuation));
            frame.exception = (Throwable) cause;
            return ((Function3<Object, Object, Object, Object>) action).invoke(collector, cause, frame);
        } catch (Throwable e) {
            if (frame.exception != null && frame.exception != e) {
                e.addSuppressed(frame.exception);
            }
            throw CoroutineSupport.<RuntimeException>sneaky(e);
        }
    }

    private static <T extends Throwable> T sneaky(Throwable e) throws T {
        throw (T) e;
    }
}
