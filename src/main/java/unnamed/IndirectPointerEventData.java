/*
 * Value wrapper around a single packed long; equality, hashing and the text form all derive from
 * that one value.
 */
package unnamed;

public final class IndirectPointerEventData {
    public final long packedValue;

    public IndirectPointerEventData(final long packedValue) {
        this.packedValue = packedValue;
    }

    @Override
    public final boolean equals(final Object o) {
        // Null, or an object of any other type, compares unequal.
        return o instanceof IndirectPointerEventData && this.packedValue == ((IndirectPointerEventData)o).packedValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return StringJoins.surround(this.packedValue, "IndirectPointerEventData(packedValue=", ")");
    }
}
