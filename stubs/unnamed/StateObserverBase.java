// Stand-in for Compose's snapshot state observer base: a lock and the change-recording steps a subclass supplies.
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class StateObserverBase {
   public final Object lock = new Object();

   public StateObserverBase(int flags) {
   }

   public abstract void recordChange(StateObject state);

   public abstract void applyChanges();

   public abstract void clearChanges();

   public abstract Function1 getApplier(StateObject state);

   public abstract void dispose(DisposableState state);
}
