// Stand-in for material3's LocalColorScheme read as MaterialTheme's current values.
package unnamed;

public final class ThemeLocals {
   /** The theme values; by default a plain colour scheme. */
   public static final LocalKey key = LocalKey.of(new Values(new ColorStyle()));

   private ThemeLocals() {
   }

   public static Values current(UiComposer composer) {
      return (Values) composer.consume(key);
   }

   public static final class Values {
      public final ColorStyle style;

      public Values(ColorStyle style) {
         this.style = style;
      }
   }
}
