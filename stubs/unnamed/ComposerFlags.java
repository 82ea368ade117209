// Stand-in for Compose's updateChangedFlags: the changed bits handed to a re-run call.
package unnamed;

public final class ComposerFlags {
   private ComposerFlags() {
   }

   /** Keeps bit 0 (force); the per-parameter bits are recomputed by the callee. */
   public static int updateChangedFlags(int flags) {
      return flags & 1;
   }
}
