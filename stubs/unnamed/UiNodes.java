// Stand-in for Compose's ComposeUiNode.Companion (obfuscated spelling).
package unnamed;

public final class UiNodes {
   public static final UiNode.Companion j = UiNode.Companion;

   private UiNodes() {
   }
}
