// Stand-in for kotlinx.coroutines' Flow under the name a Room query flow is declared by.
package unnamed;

import kotlinx.coroutines.flow.Flow;

public interface FlowSource extends Flow<Object> {
}
