/*
 * The app's own composables of the cards: a section (a card), an information row (label, value and
 * an optional trailing mark), an icon button and a divider, over the UI runtime's leaf composables.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class UiKit {
   private UiKit() {
   }

   /**
    * Passes every argument unchanged to ComposeUtils.card.
    */
   public static final void section(Object modifier, Object shape, float spacing, Object colors, Object content, UiComposer composer, int changed, int defaults) {
      ComposeUtils.card(modifier, shape, spacing, colors, content, composer, changed, defaults);
   }

   public static final Object composableLambda(int key, Object lambda, UiComposer composer) {
      return ComposableBlock.remember(key, lambda, composer);
   }

   /** A row: the label, the value taking the remaining width, then the trailing content if any. */
   public static final void infoRow(final String label, final String value, final Object modifier, final Object trailing, UiComposer composer, final int changed, final int defaults) {
      composer.startRestartGroup(-1290373014);
      int dirty = changed;
      // Each parameter owns two bits of changed. When the caller left a pair at zero, the value is
      // compared with the one remembered from the last run: the upper bit marks it changed and the
      // lower bit unchanged, so label adds 4 or 2.
      if ((changed & 6) == 0) {
         dirty |= composer.changed(label) ? 4 : 2;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composer.changed(value) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         dirty |= composer.changed(modifier) ? 256 : 128;
      }
      if ((changed & 0xc00) == 0) {
         // trailing is compared by identity through changedInstance, unlike the other three
         // parameters.
         dirty |= composer.changedInstance(trailing) ? 2048 : 1024;
      }
      // The mask 0x493 keeps bit 0 and the unchanged bit of each parameter, and the body is
      // skipped only at 1170, where all four are unchanged and bit 0 is clear. A changed label
      // leaves 1168, so the row is emitted again.
      if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
         Widgets.row(modifier, (Function3<Object, Object, Object, Object>) (scope, c, ch) -> {
            Composer rowComposer = (Composer) c;
            Widgets.text(label, null, null, rowComposer);
            Widgets.text(value, new WeightModifier(1.0F, true), null, rowComposer);
            // The two branches use different group keys, so adding or removing trailing replaces
            // that slot instead of reusing the other branch's contents.
            if (trailing != null) {
               rowComposer.startReplaceGroup(-1290372001);
               Widgets.content(trailing, scope, rowComposer);
               rowComposer.endGroup(false);
            } else {
               rowComposer.startReplaceGroup(-1290372002);
               rowComposer.endGroup(false);
            }
            return Unit.INSTANCE;
         }, composer);
      } else {
         composer.skipToGroupEnd();
      }
      // When a scope comes back, its block calls infoRow again with the same arguments and the
      // lowest changed bit set.
      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = (c, ch) -> {
            infoRow(label, value, modifier, trailing, (UiComposer) c, changed | 1, defaults);
            return Unit.INSTANCE;
         };
      }
   }

   public static final void iconButton(final IconImage icon, final String description, final Func0 onClick, final UiModifier modifier, final float size, final long tint, final long background, final float iconSize, UiComposer composer, final int changed, final int defaults) {
      composer.startRestartGroup(1583215532);
      // Only description and onClick are compared, and their bits are ORed in without checking the
      // caller's pairs. With the mask 0x91, the button is skipped only when both read as unchanged
      // and bit 0 is clear.
      int dirty = changed | (composer.changed(description) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128);
      if (composer.shouldExecute(dirty & 1, (dirty & 0x91) != 144)) {
         Widgets.iconButton(icon, description, true, onClick, modifier, composer);
      } else {
         composer.skipToGroupEnd();
      }
      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = (c, ch) -> {
            iconButton(icon, description, onClick, modifier, size, tint, background, iconSize, (UiComposer) c, changed | 1, defaults);
            return Unit.INSTANCE;
         };
      }
   }

   /**
    * The endGroup(true) pairs with Widgets.open and the endGroup(false) with the replace group, so
    * the two calls keep this order. changed is not read.
    */
   public static final void divider(Object modifier, UiComposer composer, int changed) {
      composer.startReplaceGroup(-1052370101);
      Widgets.open("divider", modifier, composer);
      composer.endGroup(true);
      composer.endGroup(false);
   }

   /**
    * This is Kotlin's null-aware equality: true when both are null, otherwise the result of
    * first.equals(second).
    */
   public static final boolean areEqual(Object first, Object second) {
      return Intrinsics.areEqual(first, second);
   }
}
