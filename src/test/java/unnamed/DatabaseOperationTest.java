/*
 * Tests DatabaseOperation's convert for the int passed beside its string. With 7 or 8 it turns a
 * RangeSpec into Limits, and with 23 it prefixes a line of text.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class DatabaseOperationTest {
    @Test
    public void formFieldsTakeTheParsedNumberAndBlankLinesStayUnindented() {
        RangeSpec form = new RangeSpec(12000, "notes", 6);
        // With 7 the string parses to 12500, which replaces the form's lower bound of 12000. The
        // form's step of 6 is carried over.
        Limits odometer = (Limits) new DatabaseOperation("12500", 7).convert(form);
        assertEquals(Integer.valueOf(12500), odometer.lower);
        assertEquals(6, odometer.step);
        // With 8 and the unparsable "x", lower keeps the form's 12000 and step becomes 0.
        Limits fuel = (Limits) new DatabaseOperation("x", 8).convert(form);
        assertEquals(Integer.valueOf(12000), fuel.lower);
        assertEquals(0, fuel.step);
        // An empty string under 7 yields a null lower bound, not the form's value.
        assertNull(((Limits) new DatabaseOperation("", 7).convert(form)).lower);
        // A whitespace-only line is kept as it is (or padded to the indent's length), never prefixed.
        assertEquals("   ", new DatabaseOperation("  ", 23).convert("   "));
        // A non-blank line gets the indent prepended, so "a" becomes "> a".
        assertEquals("> a", new DatabaseOperation("> ", 23).convert("a"));
    }
}
