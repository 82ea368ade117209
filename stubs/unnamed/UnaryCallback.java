// Stand-in for kotlin's Function1 as a callback parameter type.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface UnaryCallback extends Function1<Object, Object> {}
