// Stand-in for Compose's materializeModifier: the elements here are plain data, so the chain comes back as it is.
package unnamed;

public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    public static UiModifier materialize(UiComposer composer, Object modifier) {
        return (UiModifier) modifier;
    }
}
