// Stand-in for Compose's runtime Composer under a third spelling (begin/startGroup(factory)/end): same object.
package unnamed;

public abstract class ComposerScope extends UiComposer {
   public long key;

   public final void begin() { startNode(); }
   public final void startGroup(GroupFactory factory) { createNode((Object) factory); }
   public final void end(boolean node) { endGroup(node); }
}
