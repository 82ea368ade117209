// Stand-in for Navigation's NavBackStackEntry.toRoute: the route object the entry was pushed with.
package unnamed;

import kotlin.reflect.KClass;

public final class Dependencies {
   private Dependencies() {
   }

   public static Object get(LocalContext entry, KClass type) {
      return entry.route;
   }
}
