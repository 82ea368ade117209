// Stand-in for Compose's Alignment.Horizontal: where a child of a given width sits in a space.
package unnamed;

public interface HorizontalAlign {
    int alignHorizontally(int size, int space);
}
