// Stand-in for Navigation's NavBackStackEntry: the route object it was pushed with, and its own view-model store.
package unnamed;

import androidx.lifecycle.ViewModelStore;

public class LocalContext implements StoreOwner {
   public Object route;
   private final ViewModelStore store = new ViewModelStore();

   @Override
   public ViewModelStore getViewModelStore() {
      return store;
   }
}
