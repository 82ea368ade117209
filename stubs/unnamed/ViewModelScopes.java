// Thin adapter over lifecycle's viewModelScope, as the ScopeHandle the app hands to stateIn.
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineScope;

public final class ViewModelScopes {
   private ViewModelScopes() {
   }

   public static ScopeHandle scopeOf(ViewModel viewModel) {
      CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
      return scope::getCoroutineContext;
   }
}
