/*
 * The settle screen's composable helpers: the remembered composable lambda, a card and the screen
 * scaffold (top bar, body, bottom bar).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ComposeUtils {
   private ComposeUtils() {
   }

   public static final Object composableLambda(int key, Object lambda, Composer composer) {
      return ComposableBlock.remember(key, lambda, composer);
   }

   /** A card: its content in a column, spaced by `spacing` dp. */
   public static final void card(final Object modifier, final Object shape, final float spacing, final Object colors, final Object content, Composer composer, final int changed, final int defaults) {
      composer.startRestartGroup(1105290733);
      int dirty = changed;
      // The composer is asked about modifier only when the caller left its bits (6) empty;
      // otherwise the caller's 2 or 4 is kept.
      if ((changed & 6) == 0) {
         dirty |= composer.changed(modifier) ? 4 : 2;
      }
      // Content is the fifth argument, so its pair is 8192 unchanged and 16384 changed; shape,
      // spacing, colors and defaults are never compared.
      if ((changed & 0x6000) == 0) {
         dirty |= composer.changedInstance(content) ? 16384 : 8192;
      }
      // 0x2003 keeps bit 0, the low bit of the modifier pair and the low bit of the content pair.
      // The check is false only at 8194, which means modifier unchanged (2), content unchanged
      // (8192) and no bit 0.
      if (composer.shouldExecute(dirty & 1, (dirty & 0x2003) != 8194)) {
         Widgets.column(modifier, content, composer);
      } else {
         composer.skipToGroupEnd();
      }
      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The rerun passes the caller's changed plus bit 0, not the computed dirty, so the
         // modifier and content comparisons are made again.
         scope.block = (c, ch) -> {
            card(modifier, shape, spacing, colors, content, (Composer) c, changed | 1, defaults);
            return Unit.INSTANCE;
         };
      }
   }

   /** The screen: the top bar, the body (a column content) and the bottom bar, top to bottom. */
   public static final void scaffold(final Object topBar, final Object snackbar, final Object bottomBar, final float spacing, final Object body, Composer composer, final int changed) {
      composer.startRestartGroup(-1416432409);
      // Pairs: topBar 2/4, bottomBar 128/256, body 8192/16384; snackbar and spacing are never
      // compared.
      int dirty = changed | (composer.changedInstance(topBar) ? 4 : 2) | (composer.changedInstance(bottomBar) ? 256 : 128) | (composer.changedInstance(body) ? 16384 : 8192);
      // False only when topBar, bottomBar and body all read unchanged (2 + 128 + 8192 = 8322) and
      // the bits valued 1 and 16 are clear.
      if (composer.shouldExecute(dirty & 1, (dirty & 0x2093) != 8322)) {
         // topBar and bottomBar get a null scope and only body receives the column scope; the call
         // order places them top, body, bottom.
         Widgets.column(null, (Function3<Object, Object, Object, Object>) (scope, c, ch) -> {
            Composer column = (Composer) c;
            Widgets.content(topBar, null, column);
            Widgets.content(body, scope, column);
            Widgets.content(bottomBar, null, column);
            return Unit.INSTANCE;
         }, composer);
      } else {
         composer.skipToGroupEnd();
      }
      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = (c, ch) -> {
            scaffold(topBar, snackbar, bottomBar, spacing, body, (Composer) c, changed | 1);
            return Unit.INSTANCE;
         };
      }
   }

   /**
    * Null-safe equality from the Kotlin runtime: two nulls are equal, and one null against a value
    * is not.
    */
   public static final boolean areEqual(Object first, Object second) {
      return Intrinsics.areEqual(first, second);
   }
}
