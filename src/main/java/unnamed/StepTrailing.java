/*
 * Trailing mark of a check-in step row: a check when done, an open circle when pending.
 */
package unnamed;

import kotlin.Unit;

public final class StepTrailing implements Func3 {
   /**
    * Both icons are static and shared, and SummaryTrailing also draws doneIcon.
    */
   public static final IconImage doneIcon = new IconImage("done", 24.0F, 24.0F, "M4,12 L10,18 L20,6");
   public static final IconImage pendingIcon = new IconImage("pending", 24.0F, 24.0F, "M12,3 a9,9 0 1,0 0.01,0 Z");
   public final boolean done;

   public StepTrailing(boolean done) {
      this.done = done;
   }

   @Override
   public final Object invoke(Object scope, Object composerArg, Object changedArg) {
      UiComposer composer = (UiComposer) composerArg;
      int changed = (Integer) changedArg;
      // Bit 1 forces drawing; otherwise drawing is skipped only when the 0x11 bits equal 16. For
      // example, changed 16 skips, while 17 or 0 draws.
      if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
         // done alone chooses the icon; no content description or modifier is passed.
         Widgets.icon(this.done ? doneIcon : pendingIcon, null, null, composer);
      } else {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }
}
