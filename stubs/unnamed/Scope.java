// Stand-in for kotlinx.coroutines' CoroutineScope as a parameter and cast type.
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public interface Scope extends CoroutineScope {}
