// Stand-in for kotlin's StringsKt (isBlank under several names, indexOf, split, padEnd), handing on to it.
package unnamed;

import java.util.List;
import kotlin.text.StringsKt;

public final class RegionMatcher {
    private RegionMatcher() {
    }

    /** mask bit 2 marks startIndex as defaulted (0), as in kotlin's $default bridge. */
    public static int indexOf(String text, char c, int start, int mask) {
        return StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : start, false);
    }

    public static int indexOf(String text, String needle, int start, boolean ignoreCase) {
        return StringsKt.indexOf(text, needle, start, ignoreCase);
    }

    public static List<String> split(String text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static String padEnd(String text, int length, char padChar) {
        return StringsKt.padEnd(text, length, padChar);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean isEmpty(String text) {
        return text.length() == 0;
    }

    public static boolean isRegistered(String name) {
        return StringsKt.isBlank(name);
    }
}
