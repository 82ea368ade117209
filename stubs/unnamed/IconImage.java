// Stand-in for Compose's ImageVector under the name the app's icons carry (see ImageVector).
package unnamed;

public final class IconImage extends ImageVector {
    public IconImage(String name, float viewportWidth, float viewportHeight, String... paths) {
        super(name, viewportWidth, viewportHeight, paths);
    }
}
