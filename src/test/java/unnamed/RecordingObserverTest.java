package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class RecordingObserverTest {
   @Test
   public void advancedWritesReachTheObserverUntilItIsCleared() {
      RecordingObserver observer = new RecordingObserver();
      SnapshotState state = new SnapshotState(1);
      state.setValue(2);
      Snapshots.advanceGlobal(Snapshots.emptyObserver);
      assertEquals(1, observer.pendingChanges.size());
      assertSame(state, ((RemovalChange) observer.pendingChanges.get(0)).scope);

      observer.clearChanges();
      state.setValue(3);
      Snapshots.advanceGlobal(Snapshots.emptyObserver);
      assertEquals(0, observer.pendingChanges.size());
   }
}
