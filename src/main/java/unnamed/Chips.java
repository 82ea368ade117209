/*
 * A filter chip: the label, whether it is selected, and its click.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class Chips {
   private Chips() {
   }

   public static final void filterChip(final String label, final boolean selected, final Function0 onClick, final Object modifier, Composer composer, final int changed) {
      composer.startRestartGroup(-1633489093);
      // Each tracked argument takes a bit pair, with the higher value when the composer reports a
      // change: 2/4 for label, 16/32 for selected, 128/256 for onClick; modifier takes none. With
      // nothing changed and changed = 0, dirty is 146.
      int dirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changedFlag(selected) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128);
      // The check is false only when all three pairs read unchanged and bit 0 is clear: 146 & 0x93
      // stays 146, while a changed label gives 148 & 0x93 = 144.
      if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
         Widgets.chip(label, selected, onClick, modifier, composer);
      } else {
         composer.skipToGroupEnd();
      }
      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = (c, ch) -> {
            filterChip(label, selected, onClick, modifier, (Composer) c, changed | 1);
            return Unit.INSTANCE;
         };
      }
   }
}
