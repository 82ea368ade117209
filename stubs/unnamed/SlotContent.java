// Stand-in for kotlin.Function as the type of a composable slot (a Function2 or Function3).
package unnamed;

import kotlin.Function;

public interface SlotContent extends Function<Object> {}
