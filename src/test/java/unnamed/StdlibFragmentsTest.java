/*
 * Checks small helpers against JDK behaviour: a char iterator over a live CharSequence, a
 * per-thread and a plain random source, a ZoneId wrapper's equality, an enum ordinal table and a
 * floating-point syntax check. No state is shared between tests.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.time.ZoneId;
import java.util.Random;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Under Robolectric: kotlin.random.Random reads android.os.Build when it loads. */
@RunWith(RobolectricTestRunner.class)
public class StdlibFragmentsTest {
    @Test
    public void charSequenceIteratorReadsEveryCharAndSeesTextThatGrows() {
        // The iterator reads the builder itself rather than a copy, so the char appended after the
        // second read is still returned.
        StringBuilder text = new StringBuilder("ab");
        CharSequenceIterator iterator = new CharSequenceIterator(text);
        StringBuilder read = new StringBuilder();
        while (iterator.hasNext()) {
            read.append(iterator.nextChar());
            if (read.length() == 2) {
                text.append('c');
            }
        }
        assertEquals("abc", read.toString());
    }

    @Test(expected = StringIndexOutOfBoundsException.class)
    public void charSequenceIteratorFailsPastTheEnd() {
        // Calling nextChar on empty text throws StringIndexOutOfBoundsException rather than
        // NoSuchElementException.
        new CharSequenceIterator("").nextChar();
    }

    @Test
    public void threadLocalRandomSourceKeepsOneGeneratorPerThread() throws Exception {
        ThreadLocalRandomSource source = new ThreadLocalRandomSource();
        Random mine = source.impl();
        AtomicReference<Random> other = new AtomicReference<>();
        // impl runs on a second thread, which must get its own generator; joining before the
        // asserts makes sure other has been set.
        Thread thread = new Thread(() -> other.set(source.impl()));
        thread.start();
        thread.join();

        // Repeated calls on one thread return the same generator.
        assertSame(mine, source.impl());
        assertNotSame(mine, other.get());
        int drawn = source.nextInt(5);
        // nextInt(5) must fall between 0 and 4.
        assertTrue(drawn >= 0 && drawn < 5);
    }

    @Test
    public void randomSourceDrawsLongsBelowOneThousand() {
        RandomSource source = new RandomSource();
        // Fifty draws from each method must all fall between 0 and 999. This samples the range but
        // does not prove it.
        for (int i = 0; i < 50; i++) {
            long below = source.nextLongBelowLimit();
            long inRange = source.nextLongInRange();
            assertTrue(below >= 0 && below < 1000 && inRange >= 0 && inRange < 1000);
        }
    }

    @Test
    public void zoneKeyEqualityHashAndTextFollowTheZone() {
        ZoneKey paris = new ZoneKey(ZoneId.of("Europe/Paris"));

        assertEquals(paris, new ZoneKey(ZoneId.of("Europe/Paris")));
        // The hash is the wrapped zone's hash, and equality needs both a ZoneKey and an equal
        // zone, so a bare ZoneId is not equal.
        assertEquals(ZoneId.of("Europe/Paris").hashCode(), paris.hashCode());
        assertNotEquals(paris, new ZoneKey(ZoneId.of("UTC")));
        assertFalse(paris.equals(ZoneId.of("Europe/Paris")));
        assertEquals("Europe/Paris", paris.toString());
    }

    @Test
    public void enumOrdinalMapNumbersThePositions() {
        // Pins three entries of the table; the other indexes are not checked.
        assertEquals(3, EnumOrdinalMap.ORDINAL_MAP[6]);
        assertEquals(4, EnumOrdinalMap.ORDINAL_MAP[2]);
        assertEquals(9, EnumOrdinalMap.ORDINAL_MAP[8]);
    }

    @Test
    public void numberChecksAcceptsDecimalHexSpecialAndSuffixedFloats() {
        // The accepted forms cover surrounding spaces, signs, a leading or trailing dot,
        // exponents, a d or F suffix, hex with a p exponent, NaN and Infinity.
        for (String text : new String[]{" 1.5 ", "-0", "+.5e-3", "1e5d", "2F", "0x1.8p1", "0XAp-2", "NaN", "-Infinity", "7."}) {
            assertTrue(text, NumberChecks.isValidFloatingPoint(text));
        }
    }

    @Test
    public void numberChecksRejectsBrokenFloats() {
        // The rejected forms cover empty or blank text, a lone sign or dot, a missing mantissa or
        // missing exponent digits, doubled suffixes, hex without digits or without its p exponent,
        // a shortened Infinity and trailing junk.
        for (String text : new String[]{"", "  ", "-", ".", "e5", "1e", "1e+", "1e5dd", "0x.p1", "0x1", "0x1.8", "Inf", "1.5x", "1ff"}) {
            assertFalse(text, NumberChecks.isValidFloatingPoint(text));
        }
    }
}
