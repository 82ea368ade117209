// Stand-in for three Compose semantics keys the semantics blocks set (a heading-like marker, a name, a score).
package unnamed;

public final class SqlColumns {
    public static final SqlColumn id = new SqlColumn("id");
    public static final SqlColumn name = new SqlColumn("name");
    public static final SqlColumn score = new SqlColumn("score");

    private SqlColumns() {
    }
}
