// Stand-in for Compose's FirstBaseline alignment line (a key of a layout's alignment lines).
package unnamed;

public final class Alignment {
    public static final Object f = "FirstBaseline";

    private Alignment() {
    }
}
