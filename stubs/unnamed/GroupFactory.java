// Stand-in for Compose's ComposeUiNode virtual constructor (a node factory).
package unnamed;

public interface GroupFactory extends NodeFactory {
}
