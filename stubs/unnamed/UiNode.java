// Stand-in for Compose's ComposeUiNode: the type of a recorded node.
package unnamed;

public interface UiNode {
   Companion Companion = new Companion();

   final class Companion {
      private Companion() {
      }
   }
}
