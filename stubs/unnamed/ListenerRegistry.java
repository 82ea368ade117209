// Stand-in for Compose's global snapshot write observers: every state write calls each entry under the lock.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListenerRegistry {
   public static final Object lock = new Object();
   public static final List listeners = new ArrayList();

   private ListenerRegistry() {
   }
}
