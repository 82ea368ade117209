// Stand-in for material3's colour cache.
package unnamed;

import java.util.WeakHashMap;

public final class Caches {
   public static final WeakHashMap CACHE = new WeakHashMap();

   private Caches() {
   }
}
