// Stand-in for Compose's mutableStateOf (obfuscated spelling StaffApi.kt calls).
package unnamed;

public final class lo3 {
   private lo3() {
   }

   public static q93 n(Object value) {
      return new SnapshotState(value);
   }
}
