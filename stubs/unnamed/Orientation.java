// Stand-in for Compose's foundation Orientation (ComposeLambda's spelling).
package unnamed;

public enum Orientation {
    Vertical,
    Horizontal
}
