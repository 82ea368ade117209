// Stand-in for the value a Compose node element carries (equal when the wrapped values are).
package unnamed;

import java.util.Objects;

public final class NodeValue {
    public final Object value;

    public NodeValue(Object value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NodeValue && Objects.equals(value, ((NodeValue) other).value);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(value);
    }
}
