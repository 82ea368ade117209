// Stand-in for Compose's recompose scope (ScopeUpdateScope): the composer keeps one per restart group; the state
// reads made inside it register it, a write invalidates it and the next recompose re-runs `block` in place.
package unnamed;

import kotlin.jvm.functions.Function2;

public class RestartScope {
   /** Re-runs the group: invoked with the composer and the changed flags (bit 0 set). */
   public Function2 block;
   final RecordingComposer composer;
   SlotGroup group;
   LocalsChain locals;
   boolean invalid;
   boolean released;

   RestartScope(RecordingComposer composer) {
      this.composer = composer;
   }

   /** Marks the group for re-running at the next recompose. */
   public void invalidate() {
      if (!released) {
         composer.invalidate(this);
      }
   }
}
