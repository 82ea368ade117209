// Stand-in for Compose's ComposeUiNode.Constructor: makes a recorded layout node.
package unnamed;

public final class NodeFactories {
   public static final NodeFactory layoutNode = () -> new RecordedNode("layout");

   private NodeFactories() {
   }
}
