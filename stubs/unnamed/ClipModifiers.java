// Stand-in for Compose's clip modifier.
package unnamed;

public final class ClipModifiers {
    private ClipModifiers() {
    }

    public static Modifier clip(Modifier modifier, Object shape) {
        return ModifierElement.append(modifier, "clip", shape);
    }
}
