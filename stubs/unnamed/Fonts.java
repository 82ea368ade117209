// Stand-in for Compose's materializeModifier (ComposeLambda's spelling).
package unnamed;

public final class Fonts {
    private Fonts() {
    }

    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return modifier;
    }
}
