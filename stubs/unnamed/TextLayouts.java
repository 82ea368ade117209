// Stand-in for material3's ModalBottomSheetContent (the sheet body): records a sheet node whose dismiss calls the
// animate-to-dismiss callback, and composes the content into it.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TextLayouts {
   private TextLayouts() {
   }

   public static void render(TextDensity backProgress, ParagraphSource scope, ComposableFunction animateToDismiss,
         Function1 settleToDismiss, FontFamilySpec modifier, TextMeasureSpec sheetState, float maxWidth, boolean gesturesEnabled,
         TextOverflowSpec shape, long containerColor, long contentColor, float tonalElevation, SlotContent dragHandle,
         ComposableCombiner insets, SlotContent content, Composer composer, int changed) {
      Widgets.sheet(animateToDismiss, modifier, content, composer);
   }
}
