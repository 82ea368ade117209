// Stand-in for Compose's ImageVector: a named icon with its viewport and path data (nothing is drawn).
package unnamed;

import java.util.Arrays;
import java.util.List;

public class ImageVector {
    public final String name;
    public final float viewportWidth;
    public final float viewportHeight;
    public final List<String> paths;

    public ImageVector(String name, float viewportWidth, float viewportHeight, String... paths) {
        this.name = name;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.paths = Arrays.asList(paths);
    }

    @Override
    public String toString() {
        return name;
    }
}
