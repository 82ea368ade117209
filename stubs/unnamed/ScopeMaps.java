// Stand-in for Compose's ScopeMap: each scope maps to the set of values it observes, over a scatter map.
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public final class ScopeMaps {
   private ScopeMaps() {
   }

   public static KeyValueTable create() {
      return new KeyValueTable();
   }

   public static void add(KeyValueTable map, Object scope, Object value) {
      Set<Object> values = (Set<Object>) map.get(scope);
      if (values == null) {
         values = new LinkedHashSet<>();
         map.put(scope, values);
      }
      values.add(value);
   }

   public static void removeScope(KeyValueTable map, Object scope) {
      map.remove(scope);
   }
}
