// Stand-in for material3's Typography under DamageDetailsComposable's spelling.
package unnamed;

/**
 * Three styles, unlike material3's fifteen-style Typography.
 */
public class TextStyles {
   public final TextStyleSpec bodyStyle;
   public final TextStyleSpec labelStyle;
   public final TextStyleSpec titleStyle;

   public TextStyles(TextStyleSpec bodyStyle, TextStyleSpec labelStyle, TextStyleSpec titleStyle) {
      this.bodyStyle = bodyStyle;
      this.labelStyle = labelStyle;
      this.titleStyle = titleStyle;
   }
}
