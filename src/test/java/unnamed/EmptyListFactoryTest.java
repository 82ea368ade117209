/*
 * Checks that EmptyListFactory.createList returns a fresh, empty, mutable list on each call and
 * accepts a null argument.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

public class EmptyListFactoryTest {
    @Test
    public void everyRequestGetsItsOwnEmptyMutableList() {
        EmptyListFactory factory = new EmptyListFactory();
        List first = factory.createList(null);
        List second = factory.createList(null);
        assertTrue(first.isEmpty());
        first.add("item");
        assertEquals(List.of("item"), first);
        // The lists are distinct instances, so adding to one leaves the other empty.
        assertNotSame(first, second);
        assertTrue(second.isEmpty());
    }
}
