/*
 * Tests that ReflectiveMenuClickListener calls a Handlers method named by a string when a menu
 * item is clicked; the item is null here. A boolean method's result is returned as is, and a void
 * method counts as handled. Failures are rethrown wrapped, and a missing method fails as soon as
 * the listener is constructed.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.MenuItem;
import org.junit.Test;

public class ReflectiveMenuClickListenerTest {
    public static class Handlers {
        int calls;

        public boolean refuse(MenuItem item) {
            calls++;
            return false;
        }

        public void open(MenuItem item) {
            calls++;
        }

        public void broken(MenuItem item) {
            throw new IllegalArgumentException("no such item");
        }
    }

    @Test
    public void clickCallsTheHandlerAndUsesItsBooleanResult() {
        Handlers target = new Handlers();
        assertFalse(new ReflectiveMenuClickListener(target, "refuse").onMenuItemClick(null));
        assertTrue(new ReflectiveMenuClickListener(target, "open").onMenuItemClick(null));
        assertEquals(2, target.calls);
    }

    @Test
    public void handlerFailureAndMissingHandlerAreRethrownWrapped() {
        RuntimeException error = assertThrows(RuntimeException.class,
                () -> new ReflectiveMenuClickListener(new Handlers(), "broken").onMenuItemClick(null));
        // The handler's own exception sits two causes deep, under two layers of wrapping.
        assertEquals("no such item", error.getCause().getCause().getMessage());
        // The missing method is reported by the constructor, before any click.
        assertThrows(RuntimeException.class, () -> new ReflectiveMenuClickListener(new Handlers(), "missing"));
    }
}
