// Stand-in for Navigation's NavGraph: the destinations by route class and the start route.
package unnamed;

import java.util.List;

public class NavGraph extends NavDestination {
   public final List<NavDestination> destinations;

   public NavGraph(List<NavDestination> destinations) {
      super(null, null);
      this.destinations = destinations;
   }

   public NavDestination find(Class<?> routeClass) {
      for (NavDestination d : destinations) {
         if (kotlin.jvm.JvmClassMappingKt.getJavaClass(d.route) == routeClass) {
            return d;
         }
      }
      throw new IllegalArgumentException("Destination with route " + routeClass.getSimpleName() + " cannot be found in the navigation graph");
   }
}
