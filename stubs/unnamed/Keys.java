// Stand-in for an R8-merged holder: lifecycle's default creation extras of an owner, and the context key AlphaProvider
// elements report.
package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class Keys {
   /** Key of the motion-duration-scale element (AlphaProvider) in a coroutine context. */
   public static final ContextKey alphaProviderKey = new ContextKey() {
   };

   private Keys() {
   }

   public static CreationExtras keyOf(StoreOwner owner) {
      return owner instanceof HasDefaultViewModelProviderFactory
            ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
            : CreationExtras.Empty.INSTANCE;
   }
}
