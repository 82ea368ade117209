// Stand-in for kotlin's Function1 as the type of a stored observer.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface ObserverFlag extends Function1<Object, Object> {}
