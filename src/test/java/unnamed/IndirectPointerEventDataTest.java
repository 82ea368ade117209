/*
 * Checks that IndirectPointerEventData acts as a value wrapper of its packed long: equality, hash
 * code and toString all follow that value.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class IndirectPointerEventDataTest {
    @Test
    public void packedValueDecidesEqualityHashAndText() {
        IndirectPointerEventData data = new IndirectPointerEventData(-42L);
        assertEquals(new IndirectPointerEventData(-42L), data);
        assertEquals(Long.hashCode(-42L), data.hashCode());
        assertNotEquals(new IndirectPointerEventData(42L), data);
        // The wrapper is not equal to a raw Long of the same value, only to another wrapper.
        assertNotEquals(data, -42L);
        assertEquals("IndirectPointerEventData(packedValue=-42)", data.toString());
    }
}
