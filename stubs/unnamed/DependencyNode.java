// Stand-in for Compose's BlockGraphicsLayerModifier node: holds the graphics-layer block.
package unnamed;

public final class DependencyNode extends Node {
    public Converter function;

    public DependencyNode(Converter function) {
        this.function = function;
    }
}
