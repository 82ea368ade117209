/*
 * Display form of a value shown in a notice or a summary: whole numbers grouped by thousands, any
 * other value as its text.
 */
package unnamed;

public final class DisplayValues {
   private DisplayValues() {
   }

   public static final String formatValue(Object value, Object unused) {
      String text = String.valueOf(value);
      Integer number = StringOps.toIntOrNull(text);
      return number != null ? Formats.formatWithSeparator("\u202f", number) : text;
   }
}
