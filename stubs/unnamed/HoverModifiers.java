// Stand-in for Compose's hoverable modifier.
package unnamed;

public final class HoverModifiers {
    private HoverModifiers() {
    }

    /**
     * Takes no enabled flag, unlike Compose's.
     */
    public static UiModifier hoverable(UiModifier modifier, InteractionEvents interactions) {
        return ModifierElement.append(modifier, "hoverable", interactions);
    }
}
