package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

public class ImageLoadingTest {
    /** Each service-loaded fetcher module becomes a network fetcher binding; no decoder extension is registered. */
    @Test
    public void modulesBecomeNetworkFetcherBindings() {
        List bindings = (List) new ResourceProvider(7).create();
        assertEquals(1, bindings.size());
        assertTrue(((ServiceBinding) bindings.get(0)).first instanceof FactoryBinding);
        assertEquals(0, ((List) new ResourceProvider(8).create()).size());
    }
}
