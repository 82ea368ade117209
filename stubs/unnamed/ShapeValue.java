// Stand-in for Compose's shapes (rectangle, circle, rounded corners) kept as data.
package unnamed;

/**
 * Kind and corner size only; Compose shapes, unlike this, create outlines.
 */
public final class ShapeValue {
    public final String kind;
    public final float cornerDp;

    public ShapeValue(String kind, float cornerDp) {
        this.kind = kind;
        this.cornerDp = cornerDp;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ShapeValue && kind.equals(((ShapeValue) other).kind) && cornerDp == ((ShapeValue) other).cornerDp;
    }

    @Override
    public int hashCode() {
        return kind.hashCode() * 31 + Float.hashCode(cornerDp);
    }

    @Override
    public String toString() {
        return kind + "(" + cornerDp + ")";
    }
}
