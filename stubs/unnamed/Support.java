// Stand-in for Compose's updateChangedFlags (changedFlags) and Constraints factory; also a plain superclass.
package unnamed;

public class Support {
   public Support() {
   }

   public static int changedFlags(int flags) {
      return ComposerFlags.updateChangedFlags(flags);
   }

   public static long constraintsOf(int minWidth, int maxWidth, int minHeight, int maxHeight) {
      return ConstraintsFactory.create(minWidth, maxWidth, minHeight, maxHeight);
   }
}
