/*
 * Trailing mark of the summary row (the renter's nationality): a check once it is known.
 */
package unnamed;

import kotlin.Unit;

public final class SummaryTrailing implements Func3 {
   public final CustomerProfile profile;

   public SummaryTrailing(CustomerProfile profile) {
      this.profile = profile;
   }

   @Override
   public final Object invoke(Object scope, Object composerArg, Object changedArg) {
      UiComposer composer = (UiComposer) composerArg;
      int changed = (Integer) changedArg;
      // Same skip rule as StepTrailing: runs when bit 1 is set or when the 0x11 bits are not 16.
      if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
         // Each branch opens and closes its own keyed group, the empty one included, so switching
         // between a known and an unknown summary keeps their slots apart.
         if (this.profile.summary != null) {
            composer.startReplaceGroup(-2048126001);
            // Reuses StepTrailing's check icon.
            Widgets.icon(StepTrailing.doneIcon, null, null, composer);
            composer.endGroup(false);
         } else {
            composer.startReplaceGroup(-2048126002);
            composer.endGroup(false);
         }
      } else {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }
}
