// Stand-in for Compose's runtime Composer as the readable-named files call it (same object as Composer).
package unnamed;

public abstract class UiComposer extends Composer {
   public long compoundKeyHash;
   public boolean inserting;

   public final boolean shouldRender(int force, boolean changed) { return shouldExecute(force, changed); }
   public final void skipGroup() { skipToGroupEnd(); }
   public final void startGroup(int key) { startReplaceGroup(key); }
   public final void startGroup(int key, int objectKey, Object dataKey, Object aux) { startMovableGroup(key, dataKey); }
   public final void updateRemembered(Object value) { updateRememberedValue(value); }
   public final void createNode(NodeFactory factory) { createNode((Object) factory); }
}
