// Stand-in for Compose's ObserverHandle: dispose removes the apply observer from the global list.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ObserverHandle {
   private final Object listener;

   public ObserverHandle(int kind, Object listener) {
      this.listener = listener;
   }

   public void dispose() {
      synchronized (Snapshots.lock) {
         List rest = new ArrayList(Snapshots.applyObservers);
         rest.remove(listener);
         Snapshots.applyObservers = rest;
      }
   }
}
