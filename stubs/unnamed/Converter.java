// Stand-in for kotlin's Function1: `convert` is the abstract step, invoke and apply hand on to it.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface Converter extends Function1<Object, Object> {
    Object convert(Object value);

    @Override
    default Object invoke(Object value) {
        return convert(value);
    }

    default Object apply(Object value) {
        return convert(value);
    }
}
