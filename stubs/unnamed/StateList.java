// Stand-in for Compose's SnapshotStateList: a list whose reads register the reading scope and whose changes
// invalidate it.
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

public class StateList extends AbstractList<Object> implements StateObject {
   private final ArrayList<Object> items = new ArrayList<>();
   private final Set<RestartScope> readers = new LinkedHashSet<>();

   @Override
   public Object get(int index) {
      RecordingComposer.recordRead(readers);
      return items.get(index);
   }

   @Override
   public int size() {
      RecordingComposer.recordRead(readers);
      return items.size();
   }

   @Override
   public Object set(int index, Object element) {
      Object old = items.set(index, element);
      // The reading scopes are invalidated at once here, while SnapshotStateList's writes reach
      // them only when the snapshot is applied.
      SnapshotState.written(this, readers);
      return old;
   }

   @Override
   public void add(int index, Object element) {
      items.add(index, element);
      modCount++;
      SnapshotState.written(this, readers);
   }

   @Override
   public Object remove(int index) {
      Object old = items.remove(index);
      modCount++;
      SnapshotState.written(this, readers);
      return old;
   }
}
