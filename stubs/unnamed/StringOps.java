// Stand-in for kotlin's StringsKt (replace, toIntOrNull, take, indexOf, trim), handing on to it.
package unnamed;

import kotlin.text.StringsKt;

public final class StringOps {
    private StringOps() {
    }

    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static Integer toIntOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }

    public static String take(String text, int count) {
        return StringsKt.take(text, count);
    }

    /** mask bit 2 marks startIndex as defaulted (0), as in kotlin's $default bridge. */
    public static int indexOf(String text, char c, int start, int mask) {
        return StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : start, false);
    }

    public static CharSequence trim(String text) {
        return StringsKt.trim(text);
    }
}
