// Stand-in for Navigation's NavGraphBuilder: collects destinations and builds the graph.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class GraphBuilder {
   final List<NavDestination> destinations = new ArrayList<>();

   public NavGraph build() {
      return new NavGraph(new ArrayList<>(destinations));
   }
}
