/*
 * The fuel level as text: empty, half and full have their own phrase, other levels say the eighths.
 */
package unnamed;

public final class FuelPhrases {
   private FuelPhrases() {
   }

   public static final String fuelLevel(int eighths, Composer composer) {
      if (eighths == 0) {
         return ComposeSupport.stringResource((ResourceEntry) Titles.fuel_phrase_empty.getValue(), composer);
      }
      if (eighths == 4) {
         return ComposeSupport.stringResource((ResourceEntry) Titles.fuel_phrase_half.getValue(), composer);
      }
      if (eighths == 8) {
         return ComposeSupport.stringResource((ResourceEntry) Titles.fuel_phrase_full.getValue(), composer);
      }
      return ComposeSupport.stringResource((ResourceEntry) Titles.fuel_phrase_eighths.getValue(), new Object[]{eighths}, composer);
   }
}
