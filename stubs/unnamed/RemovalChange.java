// Stand-in for a queued change: the scope no longer observes anything.
package unnamed;

public class RemovalChange extends PendingChange {
   public final Object scope;

   public RemovalChange(StateObject scope) {
      this.scope = scope;
   }
}
