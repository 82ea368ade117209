// Stand-in for Compose's CircleShape and RoundedCornerShape(dp).
package unnamed;

public final class Shapes {
    public static final Object CircleShape = new ShapeValue("Circle", 0f);

    private Shapes() {
    }

    public static Object roundedCornerShape(float dp) {
        return new ShapeValue("RoundedCorner", dp);
    }
}
