// Stand-in for Compose's SemanticsPropertyReceiver (under the name the semantics blocks cast to).
package unnamed;

public interface SqlConnection {
    void put(SqlColumn key, Object value);
}
