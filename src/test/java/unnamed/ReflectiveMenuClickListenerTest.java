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

    private static ReflectiveMenuClickListener listenerFor(Handlers target, String name) throws Exception {
        ReflectiveMenuClickListener listener = new ReflectiveMenuClickListener();
        listener.target = target;
        listener.method = Handlers.class.getMethod(name, ReflectiveMenuClickListener.PARAMETER_TYPES);
        return listener;
    }

    @Test
    public void clickCallsTheHandlerAndUsesItsBooleanResult() throws Exception {
        Handlers target = new Handlers();
        assertFalse(listenerFor(target, "refuse").onMenuItemClick(null));
        assertTrue(listenerFor(target, "open").onMenuItemClick(null));
        assertEquals(2, target.calls);
    }

    @Test
    public void handlerFailureIsRethrownWrapped() throws Exception {
        RuntimeException error = assertThrows(RuntimeException.class,
                () -> listenerFor(new Handlers(), "broken").onMenuItemClick(null));
        assertEquals("no such item", error.getCause().getCause().getMessage());
        ReflectiveMenuClickListener unset = new ReflectiveMenuClickListener();
        assertThrows(RuntimeException.class, () -> unset.onMenuItemClick(null));
    }
}
