// Stand-in for material3's Text under DamageDetailsComposable's spelling (same recording as Texts.b).
package unnamed;

public final class TextViews {
   private TextViews() {
   }

   public static void text(String text, Object modifier, long color, long fontSize, Object fontStyle, long letterSpacing,
         Object textDecoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyleSpec style,
         UiComposer composer, int changed, int changed1, int mask) {
      Texts.record(text, modifier, color, style, composer);
   }
}
