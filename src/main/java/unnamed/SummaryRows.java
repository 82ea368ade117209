/*
 * The review summary's spelling of the information row.
 */
package unnamed;

public final class SummaryRows {
   private SummaryRows() {
   }

   public static final void infoRow(String label, String value, Object modifier, Object trailing, Composer composer, int changed, int defaults) {
      UiKit.infoRow(label, value, modifier, trailing, (UiComposer) composer, changed, defaults);
   }
}
