/*
 * The charge card's spellings of the app colours.
 */
package unnamed;

public final class Palette {
   public static final long iconTint = ColorPalette.accent;
   public static final long iconBackground = 0xFFE6F2EFL << 32;

   private Palette() {
   }
}
