// Stand-in for Compose's SemanticsProperties keys.
package unnamed;

public final class SemanticsProperties {
    public static final SqlColumn CONTENT_DESCRIPTION = new SqlColumn("ContentDescription");
    public static final SqlColumn ROLE = new SqlColumn("Role");
    public static final SqlColumn DISABLED = new SqlColumn("Disabled");
    public static final SqlColumn INVISIBLE_TO_USER = new SqlColumn("InvisibleToUser");
    public static final SqlColumn LINK = new SqlColumn("Link");
    /**
     * This key is only Compose's vertical key; Compose's HorizontalScrollAxisRange has no
     * counterpart here.
     */
    public static final SqlColumn SCROLL_AXIS_RANGE = new SqlColumn("VerticalScrollAxisRange");

    private SemanticsProperties() {
    }
}
