// Stand-in for Compose's ModifierNodeElement: creates its node once, then updates it; compared by value.
package unnamed;

public abstract class NodeFactoryBase implements UiModifier {
    public abstract Node create();

    public abstract void update(Node node);

    @Override
    public abstract boolean equals(Object other);

    @Override
    public abstract int hashCode();
}
