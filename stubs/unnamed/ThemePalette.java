// Stand-in for material3's colour-derived palette built from the current ColorScheme (ComposeLambdaFactory 1).
package unnamed;

public class ThemePalette {
   public final ColorStyle style;

   public ThemePalette(ColorStyle style) {
      this.style = style;
   }
}
