// Stand-in for kotlinx.coroutines' MutableStateFlow under the name the view-model states are declared by.
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

public interface StateCell extends MutableStateFlow<Object>, StateHolder {
}
