// Stand-in for Compose's MutableIntState: an int snapshot state with the same write rules as SnapshotState.
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public class SnapshotIntState implements IntValue, StateObject {
   private final Set<RestartScope> readers = new LinkedHashSet<>();
   private int value;

   public SnapshotIntState(int value) {
      this.value = value;
   }

   @Override
   public int get() {
      RecordingComposer.recordRead(readers);
      return value;
   }

   @Override
   public void set(int value) {
      if (this.value != value) {
         this.value = value;
         SnapshotState.written(this, readers);
      }
   }
}
