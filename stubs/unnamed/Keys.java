// Stand-in for an R8-merged holder: Compose's ComposeUiNode setters (j0 measure policy, i0 locals, k0 key hash,
// h0 modifier), lifecycle's default creation extras of an owner, and the context key AlphaProvider elements report.
package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class Keys {
   public static final NodeUpdate j0 = NodeUpdates.setMeasurePolicy;
   public static final NodeUpdate i0 = NodeUpdates.setLocals;
   public static final NodeUpdate k0 = NodeUpdates.setCompositeKey;
   public static final NodeUpdate h0 = NodeUpdates.setModifier;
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
