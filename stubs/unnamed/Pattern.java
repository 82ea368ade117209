// Stand-in for kotlin.text.Regex (a final class), handing on to it.
package unnamed;

import kotlin.text.MatchResult;
import kotlin.text.Regex;

public final class Pattern {
    private final Regex regex;

    public Pattern(String pattern) {
        this.regex = new Regex(pattern);
    }

    public MatchResult find(CharSequence input, int startIndex) {
        return regex.find(input, startIndex);
    }
}
