package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import kotlin.Unit;
import org.junit.Test;

/**
 * ComposeHost is checked end to end. Content given to setContent recomposes after host actions
 * such as click, setText and dismiss reach the matching widget callbacks, and the resulting tree
 * can be found by text or printed.
 */
public class ComposeHostTest {
   @Test
   public void clickedButtonRunsItsCallbackAndTheScreenShowsTheWrite() {
      SnapshotState count = new SnapshotState(0);
      ComposeHost host = new ComposeHost(null).setContent((c, changed) -> {
         Composer composer = (Composer) c;
         Widgets.column(null, new ComposableBlock(1, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, c2, ch) -> {
            Widgets.text("Count " + count.getValue(), null, null, (Composer) c2);
            Widgets.button("Add", true, () -> {
               count.setValue((Integer) count.getValue() + 1);
               return Unit.INSTANCE;
            }, null, null, (Composer) c2);
            return Unit.INSTANCE;
         }, true), composer);
         return Unit.INSTANCE;
      });
      // Each click writes the state, and the recomposition that follows shows "Count 2" after two
      // clicks.
      host.click("Add").click("Add");
      assertEquals("Count 2", host.find("Count 2").text());
      // The printed tree indents each level by two spaces, with the text under the column. Passing
      // print() as the message shows the whole tree if this fails.
      assertTrue(host.print(), host.print().contains("  column\n    text text=\"Count 2\""));
   }

   @Test
   public void setTextAndDismissReachTheFieldAndTheSheet() {
      SnapshotState value = new SnapshotState("");
      SnapshotState open = new SnapshotState(true);
      ComposeHost host = new ComposeHost(null).setContent((c, changed) -> {
         Composer composer = (Composer) c;
         if ((Boolean) open.getValue()) {
            Widgets.sheet(() -> {
               open.setValue(false);
               return Unit.INSTANCE;
            }, null, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, c2, ch) -> {
               Widgets.textField((String) value.getValue(), v -> {
                  value.setValue(v);
                  return Unit.INSTANCE;
               }, "Label", true, null, (Composer) c2);
               return Unit.INSTANCE;
            }, composer);
         }
         return Unit.INSTANCE;
      });
      // setText finds the field by its label and hands the text to its change callback. That
      // writes the state, which shows back in the field.
      host.setText("Label", "12,50");
      assertEquals("12,50", host.find("Label").text());
      // dismiss runs the sheet's onDismiss. Clearing open drops both the sheet and its field on
      // the next recomposition.
      host.dismiss();
      assertTrue(host.findAll("Label").isEmpty());
   }
}
