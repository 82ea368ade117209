// Stand-in for a Compose Modifier.Node holding one value; invalidate() counts the redraws asked for.
package unnamed;

public final class ValueNode extends Node {
    public NodeValue current;
    public int invalidations;

    public void invalidate() {
        invalidations++;
    }
}
