// Stand-in for Compose's ComposeUiNode.Constructor (obfuscated spelling).
package unnamed;

public final class NodeConstructors {
   public static final NodeFactory P0 = NodeFactories.layoutNode;

   private NodeConstructors() {
   }
}
