// Stand-in for Compose's Modifier as the readable-named files call it: `then` appends another chain.
package unnamed;

public interface UiModifier extends Modifier {
    default UiModifier then(Object other) {
        return CombinedModifier.of(this, other);
    }
}
