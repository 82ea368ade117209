// Stand-in for Compose's ComposeUiNode setters: each stores one property on the recorded node.
package unnamed;

public final class NodeUpdates {
   public static final NodeUpdate setModifier = (node, value) -> {
      ((RecordedNode) node).setModifier(value);
      return null;
   };
   public static final NodeUpdate setCompositeKey = setter("keyHash");
   public static final NodeUpdate setLocals = setter("locals");
   public static final NodeUpdate setMeasurePolicy = setter("measurePolicy");

   private NodeUpdates() {
   }

   static NodeUpdate setter(String property) {
      return (node, value) -> {
         ((RecordedNode) node).set(property, value);
         return null;
      };
   }
}
