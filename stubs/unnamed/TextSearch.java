// Stand-in for kotlin's StringsKt.indexOf / regionMatches, handing on to them.
package unnamed;

import kotlin.text.StringsKt;

public final class TextSearch {
    private TextSearch() {
    }

    /** mask bit 2 marks startIndex as defaulted (0), as in kotlin's $default bridge. */
    public static int indexOf(CharSequence text, String needle, int start, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, needle, (mask & 2) != 0 ? 0 : start, ignoreCase);
    }

    public static boolean regionMatches(String text, int offset, CharSequence other, int otherOffset, int length, boolean ignoreCase) {
        return StringsKt.regionMatches(text, offset, other, otherOffset, length, ignoreCase);
    }
}
