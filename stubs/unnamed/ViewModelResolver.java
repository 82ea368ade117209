// Thin adapter over lifecycle's ViewModelProvider: Compose's viewModel() (same instance per owner and class).
package unnamed;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.reflect.KClass;

public final class ViewModelResolver {
   private ViewModelResolver() {
   }

   public static Object resolve(KClass type, StoreOwner owner, Object factory, Object extras, UiComposer composer) {
      return ViewModelProvider.Companion.create(owner, (ViewModelProvider.Factory) factory, (CreationExtras) extras).get(type);
   }
}
