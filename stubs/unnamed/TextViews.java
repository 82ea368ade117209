// Stand-in for material3's Text: records a text node (string, style, colour); the annotated form records the
// plain string and its span ranges.
package unnamed;

import java.util.ArrayList;

public final class TextViews {
   private TextViews() {
   }

   public static void text(String text, Object modifier, long color, long fontSize, Object fontStyle, long letterSpacing,
         Object textDecoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyleSpec style,
         Composer composer, int changed, int changed1, int mask) {
      record(text, modifier, color, style, composer);
   }

   public static void text(Object annotated, Object modifier, long color, long fontSize, long letterSpacing, long lineHeight,
         int overflow, boolean softWrap, int maxLines, int minLines, Object inlineContent, Object onTextLayout, Style style,
         Composer composer, int changed) {
      AnnotatedText text = (AnnotatedText) annotated;
      RecordedNode node = record(text.text, modifier, color, style, composer);
      node.set("spans", new ArrayList<>(text.ranges));
   }

   /**
    * Both overloads keep only text, modifier, colour and style; material3's Text also applies
    * fontSize, maxLines, onTextLayout and the other ignored arguments.
    */
   static RecordedNode record(String text, Object modifier, long color, Object style, Composer composer) {
      RecordedNode node = Widgets.text(text, modifier, style, composer);
      node.set("color", color == 0L || color == SpanStyleSpec.UNSPECIFIED_COLOR ? null
            : String.format("#%08X", ColorUtils.toArgb(color)));
      return node;
   }
}
