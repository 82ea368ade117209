// Stand-in for Compose's MutableState of a selected charge kind.
package unnamed;

public interface CategorySelection extends ValueState {
}
