// Stand-in for Compose's Dp as a boxed value (ResourceValueProvider's spelling).
package unnamed;

public final class FloatValue {
    public final float value;

    public FloatValue(float value) {
        this.value = value;
    }

    /**
     * Unlike Compose's boxed Dp, this == makes NaN unequal to itself.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof FloatValue && ((FloatValue) other).value == value;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(value);
    }

    @Override
    public String toString() {
        return "FloatValue(" + value + ")";
    }
}
