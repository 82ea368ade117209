// Stand-in for kotlin's EmptyCoroutineContext, seen as an ExecutionOptions.
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;

public final class EmptyContext extends ExecutionOptions.View {
    public static final EmptyContext INSTANCE = new EmptyContext();

    private EmptyContext() {
        super(EmptyCoroutineContext.INSTANCE);
    }
}
