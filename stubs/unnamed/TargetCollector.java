// Stand-in for the list of scroll-capture candidates Compose collects.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class TargetCollector {
    public final List<Object> items = new ArrayList<>();

    public void add(Object item) {
        items.add(item);
    }
}
