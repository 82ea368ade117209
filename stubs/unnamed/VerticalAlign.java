// Stand-in for Compose's Alignment.Vertical: where a child of a given height sits in a space.
package unnamed;

public interface VerticalAlign {
    int alignVertically(int size, int space);
}
