/*
 * Tests recomposition in RecordingComposer and ComposeHost. A remembered value survives a
 * recomposition, and a state write reruns only the restart scope that read it. A group whose input
 * is unchanged skips but keeps the nodes it emitted earlier. label follows the restart-group
 * protocol by hand: start the group, work out the dirty bits, execute or skip, then attach a
 * restart block to the ended group.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;

public class RecordingComposerTest {
   @Test
   public void rememberKeepsItsValueAcrossRecompositions() {
      RecordingComposer composer = new RecordingComposer(null);
      SnapshotState tick = new SnapshotState(0);
      List<Object> seen = new ArrayList<>();
      composer.setContent((c, changed) -> {
         Composer comp = (Composer) c;
         // Reading tick makes this block a reader of it, so tick.setValue(1) schedules it to run
         // again. Without the read, seen would stay at one entry.
         tick.getValue();
         Object value = comp.rememberedValue();
         // Empty.EMPTY marks a slot with nothing stored yet. The first run stores a new object,
         // and the rerun reads the same object back.
         if (value == Empty.EMPTY) {
            value = new Object();
            comp.updateRememberedValue(value);
         }
         seen.add(value);
         return Unit.INSTANCE;
      });
      tick.setValue(1);
      composer.recompose();
      assertEquals(2, seen.size());
      assertSame(seen.get(0), seen.get(1));
   }

   @Test
   public void stateWriteRecomposesOnlyTheScopeThatReadIt() {
      RecordingComposer composer = new RecordingComposer(null);
      SnapshotState name = new SnapshotState("a");
      int[] outerRuns = {0};
      List<Object> innerReads = new ArrayList<>();
      composer.setContent((c, changed) -> {
         outerRuns[0]++;
         // The inner block's own restart scope is the only reader of name. Writing "b" reruns just
         // that scope, so innerReads becomes a then b while outerRuns stays at 1.
         ComposableBlock inner = new ComposableBlock(7, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c2, ch) -> {
            innerReads.add(name.getValue());
            return Unit.INSTANCE;
         }, true);
         inner.invoke(c, 0);
         return Unit.INSTANCE;
      });
      name.setValue("b");
      composer.recompose();
      assertEquals(List.of("a", "b"), innerReads);
      assertEquals(1, outerRuns[0]);
   }

   private static int childRuns;

   private static void label(String text, Composer composer, int changed) {
      composer.startRestartGroup(11);
      // A new text instance sets bit 4 and the same instance sets bit 2, combined with the
      // caller's bits. On the recompose, "fixed" is unchanged and changed is 0, so dirty is 2: bit
      // 1 is clear and the low two bits equal 2, so the group skips.
      int dirty = changed | (composer.changedInstance(text) ? 4 : 2);
      if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
         childRuns++;
         Widgets.text(text, null, null, composer);
      } else {
         composer.skipToGroupEnd();
      }
      // The restart block passes changed=1, so dirty bit 1 forces execution when this group alone
      // is invalidated.
      composer.endRestartGroup().block = (c, force) -> {
         label(text, (Composer) c, 1);
         return Unit.INSTANCE;
      };
   }

   @Test
   public void skippedGroupKeepsItsNodesWhileItsParentRecomposes() {
      childRuns = 0;
      SnapshotState count = new SnapshotState(0);
      ComposeHost host = new ComposeHost(null).setContent((c, changed) -> {
         Widgets.text("n=" + count.getValue(), null, null, (Composer) c);
         label("fixed", (Composer) c, 0);
         return Unit.INSTANCE;
      });
      count.setValue(1);
      host.recompose();
      assertEquals(1, childRuns);
      // Only the first composition ran the label, yet the printed tree still holds the "fixed"
      // text node after the skip.
      assertEquals("root\n  text text=\"n=1\"\n  text text=\"fixed\"\n", host.print());
   }
}
