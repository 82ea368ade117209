// Stand-in for kotlin's Function2 (renamed): g is the body, invoke hands on to it.
package unnamed;

import kotlin.jvm.functions.Function2;

public interface rn1 extends Function2<Object, Object, Object> {
    Object g(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return g(first, second);
    }
}
