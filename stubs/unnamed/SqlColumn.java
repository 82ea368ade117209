// Stand-in for Compose's SemanticsPropertyKey: a named key of a semantics property.
package unnamed;

public final class SqlColumn {
    public final String name;

    public SqlColumn(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
