/*
 * The fuel level as text: empty, half and full have their own phrase, other levels say the eighths.
 */
package unnamed;

public final class SerializationHelper {
   private SerializationHelper() {
   }

   public static final String p(int eighths, Composer composer) {
      if (eighths == 0) {
         return ComposeSupport.stringResource((ResourceEntry) Titles.L0.getValue(), composer);
      }
      if (eighths == 4) {
         return ComposeSupport.stringResource((ResourceEntry) Titles.N0.getValue(), composer);
      }
      if (eighths == 8) {
         return ComposeSupport.stringResource((ResourceEntry) Titles.M0.getValue(), composer);
      }
      return ComposeSupport.stringResource((ResourceEntry) Titles.K0.getValue(), new Object[]{eighths}, composer);
   }
}
