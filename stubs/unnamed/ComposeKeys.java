// Stand-in for Compose's ComposeUiNode.VirtualConstructor and SetCompositeKeyHash.
package unnamed;

public final class ComposeKeys {
   public static final GroupFactory GROUP = () -> new RecordedNode("layout");
   public static final NodeUpdate VALUE = NodeUpdates.setCompositeKey;

   private ComposeKeys() {
   }
}
