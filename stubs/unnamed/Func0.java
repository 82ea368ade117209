// Stand-in for kotlin's Function0 under the name its callers cast to.
package unnamed;

import kotlin.jvm.functions.Function0;

public interface Func0 extends Function0<Object> {}
