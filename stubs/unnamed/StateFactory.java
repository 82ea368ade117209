// Stand-in for Compose's mutableStateOf (the spelling ItemListController calls).
package unnamed;

public final class StateFactory {
   private StateFactory() {
   }

   public static MutableValue mutableValueOf(Object value) {
      return new SnapshotState(value);
   }
}
