// Stand-in for Navigation's NavDestination (over RouteNode: the route class and the content composed for it).
package unnamed;

import kotlin.reflect.KClass;

public class NavDestination extends RouteNode {
   public NavDestination(KClass route, ComposableBlock content) {
      super(route, content);
   }
}
