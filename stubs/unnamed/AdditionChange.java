// Stand-in for a queued change: the scope observes a new value.
package unnamed;

public class AdditionChange extends PendingChange {
   public final Object scope;
   public final Object value;

   public AdditionChange(Object scope, Object value) {
      this.scope = scope;
      this.value = value;
   }
}
