/*
 * Runs ActionDispatcher kinds and EntregaTheme under Robolectric. Shown toasts are read through
 * ShadowToast, and the theme is read by consuming EntregaTheme.local inside a ComposeHost.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Toasts and the manual filter (ActionDispatcher 25, 26, 4); the app theme is there only inside EntregaTheme. */
@RunWith(RobolectricTestRunner.class)
public class UiEventsTest {
   @Test
   public void toastsShowTheEventTextAndOnlyManualEntriesPass() {
      new ActionDispatcher(25).invoke(new ToastEvent(RuntimeEnvironment.getApplication(), "Saved"));
      // ShadowToast reports only the latest toast, so each check has to follow its own dispatch.
      assertEquals("Saved", ShadowToast.getTextOfLatestToast());
      new ActionDispatcher(26).invoke(new ToastEvent(RuntimeEnvironment.getApplication(), "Sent"));
      assertEquals("Sent", ShadowToast.getTextOfLatestToast());
      // Kind 4 answers with a Boolean: true for the manual source and false for the ai one.
      assertEquals(Boolean.TRUE, new ActionDispatcher(4).invoke(new SourceEntry("manual")));
      assertEquals(Boolean.FALSE, new ActionDispatcher(4).invoke(new SourceEntry("ai")));
   }

   @Test
   public void themeIsReadInsideEntregaThemeOnly() {
      // An array slot lets the composable lambda pass the consumed value out of the composition.
      Object[] seen = new Object[1];
      new ComposeHost(null).setContent((c, changed) -> {
         EntregaTheme.apply(Theme.DARK, (inner, ch) -> {
            seen[0] = ((Composer) inner).consume(EntregaTheme.local);
            return Unit.INSTANCE;
         }, (Composer) c, 0);
         return Unit.INSTANCE;
      });
      assertSame(Theme.DARK, seen[0]);
      // Consuming the local with no EntregaTheme above it throws IllegalStateException out of
      // setContent.
      IllegalStateException outside = assertThrows(IllegalStateException.class, () -> new ComposeHost(null).setContent((c, changed) ->
            ((Composer) c).consume(EntregaTheme.local)));
      assertEquals("EntregaTheme missing", outside.getMessage());
   }
}
