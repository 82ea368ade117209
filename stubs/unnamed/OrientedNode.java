// Stand-in for a Compose layout node that knows its orientation (ComposeLambda 13).
package unnamed;

public class OrientedNode {
    public Orientation h0;

    public OrientedNode(Orientation orientation) {
        this.h0 = orientation;
    }
}
