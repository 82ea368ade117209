// Stand-in for Compose's mutableStateOf.
package unnamed;

public final class SnapshotStates {
   private SnapshotStates() {
   }

   /**
    * Takes no mutation policy, unlike Compose's mutableStateOf.
    */
   public static Object mutableStateOf(Object value) {
      return new SnapshotState(value);
   }
}
