/*
 * Trailing mark of the active document row (kind 22): a check when the document was valid when the
 * account started, a warning when it was issued later, nothing without a date.
 */
package unnamed;

import kotlin.Unit;

public final class TrailingContent implements Func3 {
   public final int kind;
   public final Boolean valid;

   public TrailingContent(int kind, Boolean valid) {
      this.kind = kind;
      this.valid = valid;
   }

   @Override
   public final Object invoke(Object scope, Object composerArg, Object changedArg) {
      UiComposer composer = (UiComposer) composerArg;
      int changed = (Integer) changedArg;
      if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
         if (this.valid != null) {
            composer.startReplaceGroup(-1418237512);
            Widgets.icon(this.valid ? StepTrailing.doneIcon : ScreenIcons.warningIcon, null, null, composer);
            composer.endGroup(false);
         } else {
            composer.startReplaceGroup(-1418237513);
            composer.endGroup(false);
         }
      } else {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }
}
