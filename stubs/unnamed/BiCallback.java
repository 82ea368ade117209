// Stand-in for kotlin's Function2 under the name its callers cast to.
package unnamed;

import kotlin.jvm.functions.Function2;

public interface BiCallback extends Function2<Object, Object, Object> {
    @Override
    Object invoke(Object first, Object second);
}
