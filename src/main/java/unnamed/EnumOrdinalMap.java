/*
 * Builds a fixed nine-entry lookup table once at class load, mapping each position to a number
 * from 1 to 9. For example, position 6 maps to 3 and position 2 maps to 4.
 */
package unnamed;

public abstract class EnumOrdinalMap {
   public static final int[] ORDINAL_MAP;

   static {
      int[] values = new int[9];
      // The table length comes from this nine-element copy, so every constant index below, 0 to 8,
      // fits.
      System.arraycopy(OrdinalTable.VALUES, 0, values, 0, 9);
      int[] map = new int[values.length];

      try {
         map[0] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         map[1] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         map[6] = 3;
      } catch (NoSuchFieldError e) {
      }

      try {
         map[2] = 4;
      } catch (NoSuchFieldError e) {
      }

      try {
         map[3] = 5;
      } catch (NoSuchFieldError e) {
      }

      try {
         map[4] = 6;
      } catch (NoSuchFieldError e) {
      }

      try {
         map[5] = 7;
      } catch (NoSuchFieldError e) {
      }

      try {
         map[7] = 8;
      } catch (NoSuchFieldError e) {
      }

      try {
         map[8] = 9;
      } catch (NoSuchFieldError e) {
      }

      ORDINAL_MAP = map;
   }
}
