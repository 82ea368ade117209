// Stand-in for Compose's size and fillMaxWidth modifiers.
package unnamed;

public final class Sizes {
    private Sizes() {
    }

    public static Modifier size(Modifier modifier, float dp) {
        return ModifierElement.append(modifier, "size", dp);
    }

    /**
     * Fraction has no default here, unlike Compose's 1f.
     */
    public static Modifier fillMaxWidth(Modifier modifier, float fraction) {
        return ModifierElement.append(modifier, "fillMaxWidth", fraction);
    }
}
