// Stand-in for Compose's background modifier.
package unnamed;

public final class BackgroundModifiers {
    private BackgroundModifiers() {
    }

    public static Modifier background(Modifier modifier, long color, Object shape) {
        return ModifierElement.append(modifier, "background", color, shape);
    }
}
