// Stand-in for kotlin's Function2 under the name its implementers use.
package unnamed;

import kotlin.jvm.functions.Function2;

public interface Action extends Function2<Object, Object, Object> {
    @Override
    Object invoke(Object first, Object second);
}
