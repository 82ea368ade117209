// Stand-in for kotlin's Function4 under the name its implementers use.
package unnamed;

import kotlin.jvm.functions.Function4;

public interface ComposableSupplier extends Function4<Object, Object, Object, Object, Object> {
    @Override
    Object invoke(Object first, Object second, Object third, Object fourth);
}
