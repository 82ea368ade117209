// Stand-in for Compose's pointerHoverIcon modifier.
package unnamed;

public final class CursorModifiers {
    private CursorModifiers() {
    }

    /**
     * Takes no overrideDescendants flag.
     */
    public static UiModifier withCursor(UiModifier modifier, CursorIcon icon) {
        return ModifierElement.append(modifier, "pointerHoverIcon", icon);
    }
}
