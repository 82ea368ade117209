// Stand-in for kotlin's Function1 under the name its callers cast to.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface Func1 extends Function1<Object, Object> {}
