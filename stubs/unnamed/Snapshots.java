// Stand-in for Compose's global snapshot: advanceGlobal hands the objects written since the last advance to each
// apply observer (a Function2 of the changed set and the snapshot).
package unnamed;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class Snapshots {
   public static final Object lock = new Object();
   public static final Object emptyObserver = new Object();
   public static List applyObservers = CollectionsKt.emptyList();
   private static Set<Object> written = new LinkedHashSet<>();

   private Snapshots() {
   }

   static void changed(Object state) {
      synchronized (lock) {
         written.add(state);
      }
   }

   public static void advanceGlobal(Object observer) {
      Set<Object> changed;
      List observers;
      synchronized (lock) {
         changed = written;
         written = new LinkedHashSet<>();
         observers = applyObservers;
      }
      if (!changed.isEmpty()) {
         for (Object o : observers) {
            ((Function2) o).invoke(changed, observer);
         }
      }
   }
}
