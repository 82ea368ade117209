// Stand-in for Compose's FontWeight: X is the weight (400 normal b0, 700 bold e0).
package unnamed;

public class fl1 {
    public static final fl1 b0 = new fl1(400);
    public static final fl1 e0 = new fl1(700);

    public final int X;

    public fl1(int weight) {
        this.X = weight;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof fl1 && ((fl1) other).X == X;
    }

    @Override
    public int hashCode() {
        return X;
    }

    @Override
    public String toString() {
        return "FontWeight(" + X + ")";
    }
}
