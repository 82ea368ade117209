// Stand-in for Compose's updateChangedFlags: the changed bits handed to a re-run call.
package unnamed;

public final class ComposerFlags {
   private ComposerFlags() {
   }

   /**
    * Keeps every bit: a parameter field that was set stays set, so the re-run call reads the same slots as the
    * first one (the callee compares only the parameters whose field is 0).
    */
   public static int updateChangedFlags(int flags) {
      return flags;
   }
}
