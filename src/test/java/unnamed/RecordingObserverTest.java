/*
 * One test checks that an observer created before a state write collects a RemovalChange naming
 * that state when the global snapshot advances, and collects nothing more after clearChanges. The
 * other checks that getApplier keeps one function per DisposableState. Values passed to that
 * function land in snapshotList on applyChanges, and dispose drops both the recorded values and
 * the cached function.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.Collections;
import kotlin.jvm.functions.Function1;

import org.junit.Test;

public class RecordingObserverTest {
   @Test
   public void advancedWritesReachTheObserverUntilItIsCleared() {
      RecordingObserver observer = new RecordingObserver();
      SnapshotState state = new SnapshotState(1);
      state.setValue(2);
      // The write becomes visible to the observer only when the global snapshot advances.
      Snapshots.advanceGlobal(Snapshots.emptyObserver);
      assertEquals(1, observer.pendingChanges.size());
      assertSame(state, ((RemovalChange) observer.pendingChanges.get(0)).scope);

      observer.clearChanges();
      state.setValue(3);
      Snapshots.advanceGlobal(Snapshots.emptyObserver);
      assertEquals(0, observer.pendingChanges.size());
   }

   @Test
   public void appliersRecordTheReadValuesOfTheirStateUntilItIsDisposed() {
      RecordingObserver observer = new RecordingObserver();
      DisposableState state = new DisposableState() { };
      Function1 applier = observer.getApplier(state);
      assertSame(applier, observer.getApplier(state));

      applier.invoke("read");
      // applyChanges moves the recorded read into snapshotList and leaves no pending changes.
      observer.applyChanges();
      assertEquals(Collections.singleton("read"), observer.snapshotList.get(state));
      assertEquals(0, observer.pendingChanges.size());

      observer.dispose(state);
      assertNull(observer.snapshotList.get(state));
      assertNotSame(applier, observer.getApplier(state));
      observer.clearChanges();
   }
}
