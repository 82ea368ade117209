// Stand-in for kotlin's Function0: `run` is the abstract step, invoke hands on to it.
package unnamed;

import kotlin.jvm.functions.Function0;

public interface ComposableFunction extends Function0<Object> {
    Object run();

    @Override
    default Object invoke() {
        return run();
    }
}
