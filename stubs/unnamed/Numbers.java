// Stand-in for kotlin's StringsKt.toIntOrNull, handing on to it.
package unnamed;

import kotlin.text.StringsKt;

public final class Numbers {
    private Numbers() {
    }

    public static Integer parseInteger(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
