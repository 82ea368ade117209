// Stand-in for the ArrayList<Long> kotlin collects parsed longs into.
package unnamed;

import java.util.ArrayList;

public final class LongCollection extends ArrayList<Long> {
}
