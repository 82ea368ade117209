// Stand-in for Compose's CircleShape, RectangleShape and RoundedCornerShape(dp).
package unnamed;

public final class Shapes {
    /**
     * Compose's CircleShape is RoundedCornerShape(50%), but here it is a separate kind.
     */
    public static final Object CircleShape = new ShapeValue("Circle", 0f);
    public static final Object RectangleShape = new ShapeValue("Rectangle", 0f);

    private Shapes() {
    }

    public static Object roundedCornerShape(float dp) {
        return new ShapeValue("RoundedCorner", dp);
    }
}
