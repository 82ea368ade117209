// Stand-in for Compose's FirstBaseline alignment line (a key of a layout's alignment lines).
package unnamed;

public final class AlignmentLines {
    public static final Object FirstBaseline = "FirstBaseline";

    private AlignmentLines() {
    }
}
