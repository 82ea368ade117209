// Stand-in for Compose's FontWeight.Bold (ComposeLambda's spelling).
package unnamed;

public final class FontWeights {
    public static final Object e0 = fl1.e0;

    private FontWeights() {
    }
}
