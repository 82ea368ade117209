// Stand-in for Compose's clip modifier.
package unnamed;

public final class Padding {
    private Padding() {
    }

    public static Modifier clip(Modifier modifier, Object shape) {
        return ModifierElement.append(modifier, "clip", shape);
    }
}
