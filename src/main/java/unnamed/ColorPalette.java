/*
 * The app's colours (Compose colour values: ARGB in the upper 32 bits).
 */
package unnamed;

public final class ColorPalette {
   /** Badge and header background. */
   public static final long headerBackground = 0xFF1E3A5FL << 32;
   /** Icon tint and banner background. */
   public static final long accent = 0xFF2E7D6BL << 32;
   /** Subtitle text. */
   public static final long subtitleText = 0xFFB8C4D0L << 32;

   private ColorPalette() {
   }
}
