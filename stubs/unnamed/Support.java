// Stand-in for Compose's updateChangedFlags (changedFlags) and Constraints factory; also a plain superclass.
package unnamed;

public class Support {
   public Support() {
   }

   public static int changedFlags(int flags) {
      return ComposerFlags.updateChangedFlags(flags);
   }
}
