/*
 * The rental card's banners: a notice (title and message) and a full-width action button.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class Banners {
   private Banners() {
   }

   /**
    * Recomposition compares only title and message: 4 or 32 mark them as changed, 2 or 16 as
    * unchanged. With both unchanged and bit 0 of changed clear, dirty & 0x13 is 2 + 16 = 18 and
    * the body is skipped. A new title puts 4 in place of 2, which makes it 16, so the column is
    * composed again.
    */
   public static final void notice(final String title, final String message, final Object modifier, final BannerKind kind, UiComposer composer, final int changed, final int defaults) {
      composer.startRestartGroup(-738207251);
      int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(message) ? 32 : 16);
      if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
         Widgets.column(modifier, (Function3<Object, Object, Object, Object>) (scope, c, ch) -> {
            Composer column = (Composer) c;
            Widgets.icon(ScreenIcons.warningIcon, null, null, column);
            Widgets.text(title, null, null, column);
            Widgets.text(message, null, null, column);
            return Unit.INSTANCE;
         }, composer);
      } else {
         composer.skipToGroupEnd();
      }
      // The restart block calls notice again with the same arguments and bit 0 of changed set, so
      // shouldExecute gets a nonzero first argument on the re-run.
      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = (c, ch) -> {
            notice(title, message, modifier, kind, (UiComposer) c, changed | 1, defaults);
            return Unit.INSTANCE;
         };
      }
   }

   /**
    * Uses the same dirty scheme as notice, but compares the click callback by instance instead of
    * the message; the button is always enabled.
    */
   public static final void actionButton(final String text, final Func0 onClick, final Object modifier, final long color, UiComposer composer, final int changed) {
      composer.startRestartGroup(1408961627);
      int dirty = changed | (composer.changed(text) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16);
      if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
         Widgets.button(text, true, onClick, modifier, null, composer);
      } else {
         composer.skipToGroupEnd();
      }
      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = (c, ch) -> {
            actionButton(text, onClick, modifier, color, (UiComposer) c, changed | 1);
            return Unit.INSTANCE;
         };
      }
   }
}
