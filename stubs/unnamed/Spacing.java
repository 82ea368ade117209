// Stand-in for Compose's Modifier companion under the name ComposeLambda reads (Spacing.X).
package unnamed;

public final class Spacing extends EmptyModifier {
    public static final Spacing X = new Spacing();

    private Spacing() {
    }
}
