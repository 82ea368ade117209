// Stand-in for Compose's SemanticsConfiguration: the properties a semantics block sets.
package unnamed;

public final class SemanticsConfiguration implements SqlConnection {
    public final PropertyMap props = new PropertyMap();

    @Override
    public void put(SqlColumn key, Object value) {
        props.put(key, value);
    }
}
