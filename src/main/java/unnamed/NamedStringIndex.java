/*
 * Pairs a string label with an integer index as one immutable value.
 */
package unnamed;

public final class NamedStringIndex {
    public final String label;

    public final int index;

    public NamedStringIndex(String label, int index) {
        this.label = label;
        this.index = index;
    }
}
