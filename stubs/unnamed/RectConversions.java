// Stand-in for Compose's roundToIntRect.
package unnamed;

public final class RectConversions {
    private RectConversions() {
    }

    public static IntBounds toIntBounds(Object rect) {
        Bounds bounds = (Bounds) rect;
        return new IntBounds(Math.round(bounds.left), Math.round(bounds.top), Math.round(bounds.right), Math.round(bounds.bottom));
    }
}
