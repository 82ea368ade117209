// Stand-in for kotlin's Function3 as a callback parameter type.
package unnamed;

import kotlin.jvm.functions.Function3;

public interface TriCallback extends Function3<Object, Object, Object, Object> {}
