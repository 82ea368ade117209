/*
 * An icon drawn with a tint (the brand mark of the header).
 */
package unnamed;

public final class TintedIcons {
   private TintedIcons() {
   }

   public static final void icon(ImageVector icon, Modifier modifier, long tint, Composer composer, int changed) {
      composer.startReplaceGroup(-1126390349);
      Widgets.icon(icon, null, modifier, composer);
      composer.endGroup(false);
   }
}
