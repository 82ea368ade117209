// Stand-in for Compose's Operations.OpIterator: the object arguments of one recorded slot-table operation.
package unnamed;

public class OperationArgs {
   private final Object[] objects;

   public OperationArgs(Object... objects) {
      this.objects = objects;
   }

   public Object getObject(int index) {
      return objects[index];
   }
}
