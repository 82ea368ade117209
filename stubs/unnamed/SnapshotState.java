// Stand-in for Compose's snapshot MutableState: no isolation, a write applies at once, invalidates the restart
// scopes that read the value, goes to the write observers and is kept for the next global snapshot advance.
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import kotlin.jvm.functions.Function1;

public class SnapshotState implements MutableValueState, MutableValue, ValueState, StateValue, ValueSource, ValueCell,
      CategorySelection, ProduceStateScope, StateObject {
   private final Set<RestartScope> readers = new LinkedHashSet<>();
   private Object value;

   public SnapshotState(Object value) {
      this.value = value;
   }

   @Override
   public Object getValue() {
      RecordingComposer.recordRead(readers);
      return value;
   }

   @Override
   public void setValue(Object value) {
      if (Objects.equals(this.value, value)) {
         return;
      }
      this.value = value;
      written(this, readers);
   }

   /** Tells the readers, the write observers and the pending global snapshot that `state` changed. */
   static void written(StateObject state, Set<RestartScope> readers) {
      List<RestartScope> toTell;
      synchronized (readers) {
         toTell = new ArrayList<>(readers);
         readers.clear();
      }
      for (RestartScope scope : toTell) {
         scope.invalidate();
      }
      synchronized (ListenerRegistry.lock) {
         List listeners = ListenerRegistry.listeners;
         for (int i = 0, n = listeners.size(); i < n; i++) {
            ((Function1) listeners.get(i)).invoke(state);
         }
      }
      Snapshots.changed(state);
   }

   @Override
   public String toString() {
      return "State(" + value + ")";
   }
}
