// Stand-in for Compose's RectangleShape.
package unnamed;

public final class Brushes {
    public static final Object f = new ShapeValue("Rectangle", 0f);

    private Brushes() {
    }
}
