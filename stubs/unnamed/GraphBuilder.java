// Stand-in for Navigation's NavGraphBuilder: collects destinations and builds the graph.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class GraphBuilder {
   final List<cy2> destinations = new ArrayList<>();

   public fy2 build() {
      return new fy2(new ArrayList<>(destinations));
   }
}
