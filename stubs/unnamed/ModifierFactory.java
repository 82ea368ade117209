// Stand-in for Compose's background modifier.
package unnamed;

public final class ModifierFactory {
    private ModifierFactory() {
    }

    public static Modifier background(Modifier modifier, long color, Object shape) {
        return ModifierElement.append(modifier, "background", color, shape);
    }
}
