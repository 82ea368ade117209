// Stand-in for Navigation's RouteBuilder of typed routes: path segments in path, query parameters through addQuery.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class PathBuilder {
   /** The route serializer. */
   public Object serializer;
   /** The path so far. */
   public String path;
   public final Map<String, String> query = new LinkedHashMap<>();

   public PathBuilder(Object serializer, String path) {
      this.serializer = serializer;
      this.path = path;
   }

   /** Adds a query parameter. */
   public void addQuery(String name, String value) {
      query.put(name, value);
   }
}
