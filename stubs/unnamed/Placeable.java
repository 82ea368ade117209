// Stand-in for Compose's Placeable as ComposeLambda reads it (X = width, Y = height).
package unnamed;

public class Placeable extends PlacedChild {
    public final int X;
    public final int Y;

    public Placeable(int width, int height) {
        super(width, height);
        this.X = width;
        this.Y = height;
    }
}
