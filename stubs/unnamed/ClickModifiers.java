// Stand-in for Compose's clickable modifier: keeps the interaction source and the click.
package unnamed;

public final class ClickModifiers {
    private ClickModifiers() {
    }

    public static UiModifier clickable(UiModifier modifier, InteractionEvents interactions, Func0 onClick) {
        return ModifierElement.append(modifier, "clickable", interactions, onClick);
    }
}
