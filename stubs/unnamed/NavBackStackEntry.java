// Stand-in for Navigation's NavBackStackEntry as created by the navigator (its destination).
package unnamed;

import android.os.Bundle;

public class NavBackStackEntry extends LocalContext {
   public final NavDestination destination;
   public final Bundle args;
   public final String id;

   public NavBackStackEntry(NavContext context, NavDestination destination, Bundle args, Lifecycle.State hostState, NavViewModelStoreProvider storeProvider, String id, Bundle savedState) {
      this.destination = destination;
      this.args = args;
      this.id = id;
   }
}
