// Stand-in for Compose's FontWeight.Bold (ComposeLambda's spelling).
package unnamed;

public final class FontWeights {
    public static final Object e0 = FontWeight.Bold;

    private FontWeights() {
    }
}
