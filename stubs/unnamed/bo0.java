// Stand-in for kotlin's ContinuationImpl (renamed subclass): the step `v` may throw IOException.
package unnamed;

import java.io.IOException;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class bo0 extends ContinuationImpl {
    public bo0(Continuation completion) {
        super(completion);
    }

    public abstract Object v(Object result) throws IOException;

    @Override
    protected Object invokeSuspend(Object result) {
        try {
            return v(result);
        } catch (IOException e) {
            // The IOException goes on unchanged, as from a Kotlin suspend function.
            throw bo0.<RuntimeException>rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> E rethrow(Throwable error) throws E {
        throw (E) error;
    }
}
