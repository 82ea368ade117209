// Thin adapter over lifecycle's viewModelScope.
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineScope;

public final class ScopeProvider {
   private ScopeProvider() {
   }

   public static CoroutineScope scopeOf(ViewModel viewModel) {
      return ViewModelKt.getViewModelScope(viewModel);
   }
}
