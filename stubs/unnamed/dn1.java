// Stand-in for kotlin's Function1 (renamed): `l` is the abstract step, invoke hands on to it.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface dn1 extends Function1<Object, Object> {
    Object l(Object value);

    @Override
    default Object invoke(Object value) {
        return l(value);
    }
}
