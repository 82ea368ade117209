// Stand-in for Compose's modifier elements (padding, size, background, clip, click, hover ...): a name and its values.
package unnamed;

import java.util.Arrays;

public final class ModifierElement implements UiModifier {
    public final String name;
    public final Object[] values;

    public ModifierElement(String name, Object... values) {
        this.name = name;
        this.values = values;
    }

    /** `modifier` followed by a new element. */
    public static UiModifier append(Object modifier, String name, Object... values) {
        return CombinedModifier.of(modifier, new ModifierElement(name, values));
    }

    /** The first element of that name in the chain, or null. */
    public static ModifierElement find(Object modifier, String name) {
        for (Object element : ((Modifier) modifier).elements()) {
            if (element instanceof ModifierElement && ((ModifierElement) element).name.equals(name)) {
                return (ModifierElement) element;
            }
        }
        return null;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ModifierElement && name.equals(((ModifierElement) other).name)
                && Arrays.equals(values, ((ModifierElement) other).values);
    }

    @Override
    public int hashCode() {
        return name.hashCode() * 31 + Arrays.hashCode(values);
    }

    @Override
    public String toString() {
        return name + Arrays.toString(values);
    }
}
