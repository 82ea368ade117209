// Stand-in for Compose's CombinedModifier: the elements of two chains, outer first.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CombinedModifier implements UiModifier {
    private final List<Object> elements;

    private CombinedModifier(List<Object> elements) {
        this.elements = elements;
    }

    public static UiModifier of(Object outer, Object inner) {
        List<Object> all = new ArrayList<>(((Modifier) outer).elements());
        all.addAll(((Modifier) inner).elements());
        return all.isEmpty() ? EmptyModifier.INSTANCE : new CombinedModifier(Collections.unmodifiableList(all));
    }

    @Override
    public List<Object> elements() {
        return elements;
    }

    @Override
    public boolean equals(Object other) {
        // Compares flattened element lists, so nesting is ignored; Compose's CombinedModifier
        // compares outer and inner.
        return other instanceof CombinedModifier && elements.equals(((CombinedModifier) other).elements);
    }

    @Override
    public int hashCode() {
        return elements.hashCode();
    }

    @Override
    public String toString() {
        return elements.toString();
    }
}
