// Stand-in for Compose's MutableState (the spelling ItemListController declares).
package unnamed;

public interface MutableValue extends MutableValueState {
}
