/*
 * Creates DependencyNode instances that carry a Converter, and on attach swaps this factory's
 * Converter into an existing node. When the node's graph is active, the new function is also
 * pushed to the output port that NodeUtil.get(node, 2) returns, if that port is not null.
 */
package unnamed;

final class FunctionNodeFactory extends NodeFactoryBase {

    public final Converter function;

    public FunctionNodeFactory(Converter function) {
        this.function = function;
    }

    @Override
    public Node create() {
        return new DependencyNode(function);
    }

    @Override
    public void update(Node node) {
        DependencyNode dependencyNode = (DependencyNode) node;
        Converter function = this.function;
        dependencyNode.function = function;
        if (dependencyNode.graph.active) {
            Port port = NodeUtil.get(dependencyNode, 2).output;
            if (port != null) {
                port.setValue(function, true);
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FunctionNodeFactory)) return false;

        FunctionNodeFactory other = (FunctionNodeFactory) o;
        // Equality compares Converter identity, not equals, so two factories match only when they
        // share the very same instance.
        return function == other.function;
    }

    @Override
    public int hashCode() {
        return function.hashCode();
    }
}
