// Thin adapter over lifecycle's InitializerViewModelFactoryBuilder (viewModelFactory { initializer { } }).
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;
import kotlin.reflect.KClass;

public final class ParametersBuilder {
   private final InitializerViewModelFactoryBuilder builder = new InitializerViewModelFactoryBuilder();

   /** The capacity is not needed. */
   public ParametersBuilder(int capacity) {
   }

   /** The initializer gets the CreationExtras and makes the view model. */
   public void add(KClass type, Converter initializer) {
      builder.addInitializer((KClass<ViewModel>) type, extras -> (ViewModel) initializer.convert(extras));
   }

   public ViewModelProvider.Factory build() {
      return builder.build();
   }
}
