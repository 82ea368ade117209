// Stand-in for Compose's Arrangement.Horizontal: the x of each child in a row of a given width.
package unnamed;

public interface RowArrangement {
    int[] arrange(int totalWidth, int[] widths);
}
