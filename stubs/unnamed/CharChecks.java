// Stand-in for kotlin's Char.isWhitespace, handing on to CharsKt.
package unnamed;

import kotlin.text.CharsKt;

public final class CharChecks {
    private CharChecks() {
    }

    public static boolean isWhitespace(char c) {
        return CharsKt.isWhitespace(c);
    }
}
