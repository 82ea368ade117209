/*
 * Checks StringSearcher's search for the earliest of several delimiters from a start index, with
 * each match shown as its index and the length of the delimiter found.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;

import org.junit.Test;

public class StringSearcherTest {
    private static Object find(CharSequence text, int start, String... delimiters) {
        ValuePair match = (ValuePair) new StringSearcher(1, Arrays.asList(delimiters)).invoke(text, start);
        // Turns a match into first:second, or gives null when nothing is found.
        return match == null ? null : match.first + ":" + match.second;
    }

    /** The split search finds the earliest delimiter, the first listed one winning at a position. */
    @Test
    public void findsTheEarliestOfSeveralDelimiters() {
        // The semicolon at index 1 comes before ", " at 3, so the result is 1:1, the second number
        // being the delimiter's length.
        assertEquals("1:1", find("a;b, c", 0, ", ", ";"));
        assertEquals("3:2", find("a;b, c", 2, ", ", ";"));
        // Both delimiters start at 1, and ab, listed first, wins even though abc is longer.
        assertEquals("1:2", find("xabc", 0, "ab", "abc"));
        // A negative start acts as 0, and a StringBuilder is searched like a String.
        assertEquals("3:2", find(new StringBuilder("a;b, c"), -5, ", ", "c"));
        assertEquals("2:1", find("a;b", 0, "b"));
        assertNull(find("a;b", 0, ",", "|"));
        // With no delimiters at all the result is null.
        assertNull(find("a;b", 0));
    }
}
