// Stand-in for material3's ModalBottomSheet: records a sheet node whose dismiss calls onDismissRequest, and composes
// the content into it.
package unnamed;

public final class TextFieldLayout {
   private TextFieldLayout() {
   }

   public static void content(ResourceProvider2 onDismiss, UiModifier modifier, FieldColors sheetState, float maxWidth,
         boolean gesturesEnabled, ShapeSpec shape, long containerColor, long contentColor, long scrimColor, SlotContent dragHandle,
         Action insets, InteractionHolder properties, SlotContent content, UiComposer composer, int changed) {
      Widgets.sheet(onDismiss, modifier, content, composer);
   }
}
