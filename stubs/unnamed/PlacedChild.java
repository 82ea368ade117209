// Stand-in for Compose's Placeable: a measured child with its size and, once placed, its position.
package unnamed;

public class PlacedChild {
    public final int width;
    public final int height;
    public int x;
    public int y;
    public boolean placed;

    public PlacedChild(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public final void placeAt(int x, int y) {
        this.x = x;
        this.y = y;
        this.placed = true;
    }
}
