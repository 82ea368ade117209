// Stand-in for Compose's CircleShape (field a) and RoundedCornerShape(dp) (method a).
package unnamed;

public final class Shapes {
    public static final Object a = new ShapeValue("Circle", 0f);

    private Shapes() {
    }

    public static Object a(float dp) {
        return new ShapeValue("RoundedCorner", dp);
    }
}
