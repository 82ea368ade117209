// Stand-in for kotlinx.coroutines' CoroutineScope as a field and local type.
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public interface ScopeHandle extends CoroutineScope {}
