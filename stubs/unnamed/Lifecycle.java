// Stand-in for lifecycle's Lifecycle, for its State (the host state of a back-stack entry).
package unnamed;

public final class Lifecycle {
   private Lifecycle() {
   }

   public enum State {
      DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED
   }
}
