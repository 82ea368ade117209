// Stand-in for Compose's Color, boxed (16 is Unspecified).
package unnamed;

public final class ClipStyle {
    public final long value;

    public ClipStyle(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClipStyle && ((ClipStyle) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        // Prints the packed long, where Color prints its components and colour space.
        return "ClipStyle(" + value + ")";
    }
}
