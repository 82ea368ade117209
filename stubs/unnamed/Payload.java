// Stand-in for kotlin.Function as the type of an action value.
package unnamed;

import kotlin.Function;

public interface Payload extends Function<Object> {}
