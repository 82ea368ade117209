// Stand-in for Compose's AccessibilityAction: a label and the action it runs.
package unnamed;

import java.util.Objects;

import kotlin.Function;

/**
 * Has no toString, unlike AccessibilityAction, whose toString lists label and action.
 */
public final class TaggedValue {
    public final String tag;
    public final Function<?> value;

    public TaggedValue(String tag, Function<?> value) {
        this.tag = tag;
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TaggedValue && Objects.equals(tag, ((TaggedValue) other).tag) && Objects.equals(value, ((TaggedValue) other).value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(tag, value);
    }
}
