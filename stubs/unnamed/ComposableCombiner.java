// Stand-in for kotlin's Function2: `draw` is the abstract step, invoke hands on to it.
package unnamed;

import kotlin.jvm.functions.Function2;

public interface ComposableCombiner extends Function2<Object, Object, Object> {
    Object draw(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return draw(first, second);
    }
}
