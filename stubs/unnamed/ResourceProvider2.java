// Stand-in for kotlin's Function0: create is the body, invoke and provide hand on to it.
package unnamed;

import kotlin.jvm.functions.Function0;

public interface ResourceProvider2 extends Function0<Object> {
    Object create();

    @Override
    default Object invoke() {
        return create();
    }

    default Object provide() {
        return create();
    }
}
