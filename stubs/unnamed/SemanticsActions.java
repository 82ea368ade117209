// Stand-in for Compose's SemanticsActions keys.
package unnamed;

public final class SemanticsActions {
    public static final SqlColumn SCROLL_BY_OFFSET = new SqlColumn("ScrollByOffset");

    private SemanticsActions() {
    }
}
