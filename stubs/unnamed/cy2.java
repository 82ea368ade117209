// Stand-in for Navigation's NavDestination (obfuscated spelling).
package unnamed;

import kotlin.reflect.KClass;

public class cy2 extends RouteNode {
   public cy2(KClass route, ComposableBlock content) {
      super(route, content);
   }
}
