// Stand-in for Compose's foundation Orientation: the axis a list or scroll runs along.
package unnamed;

public enum Axis {
    Vertical,
    Horizontal
}
