// Stand-in for Navigation's composable<Route> { } graph-builder function.
package unnamed;

import kotlin.reflect.KClass;

public final class NavGraphs {
   private NavGraphs() {
   }

   /**
    * Keeps only the route class and content; the transition, argument-type and deep-link
    * parameters of composable<T> are not taken.
    */
   public static void addDestination(GraphBuilder builder, KClass routeClass, ComposableBlock content) {
      builder.destinations.add(new NavDestination(routeClass, content));
   }
}
