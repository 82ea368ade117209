/*
 * A dialog with a title; dismissing it calls onDismiss.
 */
package unnamed;

import kotlin.Unit;

public final class Dialogs {
   private Dialogs() {
   }

   public static final void titledDialog(final String title, final ResourceProvider2 onDismiss, final Object content, Composer composer, final int changed) {
      composer.startRestartGroup(-1961404707);
      int dirty = changed;
      // Each argument is queried only when the caller's changed leaves its pair empty: title in 6
      // (2/4), onDismiss in 0x30 (16/32), content in 0x180 (128/256).
      if ((changed & 6) == 0) {
         dirty |= composer.changed(title) ? 4 : 2;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composer.changedInstance(onDismiss) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         dirty |= composer.changedInstance(content) ? 256 : 128;
      }
      // With all three unchanged and bit 0 clear, dirty & 0x93 is 2 + 16 + 128 = 146, the only
      // value that makes the check false.
      if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
         Widgets.dialog(title, onDismiss, content, composer);
      } else {
         composer.skipToGroupEnd();
      }
      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The rerun passes the caller's changed with bit 0 added, not the computed dirty.
         scope.block = (c, ch) -> {
            titledDialog(title, onDismiss, content, (Composer) c, changed | 1);
            return Unit.INSTANCE;
         };
      }
   }
}
