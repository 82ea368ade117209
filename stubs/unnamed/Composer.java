// Stand-in for Compose's runtime Composer: the obfuscated and readable spellings the files call, each handing on
// to one implementation in RecordingComposer.
package unnamed;

/**
 * An abstract class here, where Compose's Composer is an interface, with writable fields for
 * compoundKeyHash and inserting instead of read-only properties; each short-named final method
 * only calls its abstract counterpart.
 */
public abstract class Composer {
   /** compoundKeyHash, kept equal to UiComposer.compoundKeyHash and ComposerScope.key. */
   public long T;
   /** inserting, kept equal to UiComposer.inserting. */
   public boolean S;

   public abstract boolean shouldExecute(int force, boolean changed);
   public abstract void skipToGroupEnd();
   public abstract void startReplaceGroup(int key);
   public abstract void startMovableGroup(int key, Object dataKey);
   public abstract void endGroup(boolean node);
   public abstract RestartScope startRestartGroup(int key);
   public abstract RestartScope endRestartGroup();
   public abstract Object rememberedValue();
   public abstract void updateRememberedValue(Object value);
   public abstract boolean changed(Object value);
   public abstract boolean changedInstance(Object value);
   public abstract boolean changedInt(int value);
   public abstract Object consume(Object local);
   public abstract LocalsMap currentLocals();
   public abstract void startNode();
   public abstract void createNode(Object factory);
   public abstract void useNode();

   public final boolean changedFlag(boolean value) { return changedInt(value ? 1 : 0); }

   public final boolean N(int force, boolean changed) { return shouldExecute(force, changed); }
   public final void Q() { skipToGroupEnd(); }
   public final void V(int key) { startReplaceGroup(key); }
   public final void p(boolean node) { endGroup(node); }
   public final Object K() { return rememberedValue(); }
   public final void f0(Object value) { updateRememberedValue(value); }
   public final Object j(Object local) { return consume(local); }
   public final boolean d(int value) { return changedInt(value); }
   public final CompositionLocalMap l() { return currentLocals(); }
   public final void Y() { startNode(); }
   public final void k(Object factory) { createNode(factory); }
   public final void i0() { useNode(); }
}
