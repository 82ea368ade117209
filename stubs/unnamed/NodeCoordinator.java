// Stand-in for Compose's NodeCoordinator: where a laid-out node sits in the root.
package unnamed;

public class NodeCoordinator {
    public Bounds boundsInRoot;

    public NodeCoordinator(Bounds boundsInRoot) {
        this.boundsInRoot = boundsInRoot;
    }
}
