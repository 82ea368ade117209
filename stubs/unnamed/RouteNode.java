// Stand-in for Navigation's NavDestination: a route class and the content composed for it.
package unnamed;

import kotlin.reflect.KClass;

public class RouteNode {
   public final KClass route;
   public final ComposableBlock content;

   public RouteNode(KClass route, ComposableBlock content) {
      this.route = route;
      this.content = content;
   }
}
