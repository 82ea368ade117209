// Stand-in for kotlin's Charsets.UTF_8.
package unnamed;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

public final class DefaultCharsets {
    public static final Charset standard = Charsets.UTF_8;

    private DefaultCharsets() {
    }
}
