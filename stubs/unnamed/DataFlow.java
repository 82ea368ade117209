// Stand-in for kotlinx.coroutines' Flow under the name the view models list their sources by.
package unnamed;

import kotlinx.coroutines.flow.Flow;

public interface DataFlow extends Flow<Object> {
}
