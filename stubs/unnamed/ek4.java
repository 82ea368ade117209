// Stand-in for kotlin's SuspendLambda (renamed subclass): `v` is invokeSuspend and `s(completion, value)` is create.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class ek4 extends SuspendLambda {
    public ek4(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Object v(Object result);

    public abstract Continuation s(Continuation completion, Object value);

    @Override
    protected Object invokeSuspend(Object result) {
        return v(result);
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return s(completion, value);
    }
}
