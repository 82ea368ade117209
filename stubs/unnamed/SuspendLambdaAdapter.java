// Stand-in for kotlin's SuspendLambda as the Java lambdas extend it: they override invokeSuspend, and
// create(value, completion) hands on to their createFor(completion, value).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class SuspendLambdaAdapter extends SuspendLambda {
    public SuspendLambdaAdapter(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Continuation createFor(Continuation completion, Object value);

    @Override
    public Continuation create(Object value, Continuation completion) {
        return createFor(completion, value);
    }
}
