// Stand-in for Navigation's RouteBuilder of typed routes: path segments in Z, query parameters through n.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class PathBuilder {
   /** The route serializer. */
   public Object b0;
   /** The path so far. */
   public Object Z;
   public final Map<String, String> query = new LinkedHashMap<>();

   public PathBuilder(Object serializer, String path) {
      this.b0 = serializer;
      this.Z = path;
   }

   /** Adds a query parameter. */
   public void n(String name, String value) {
      query.put(name, value);
   }
}
