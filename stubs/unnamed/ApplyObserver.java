// Stand-in for a global apply observer of a state observer: records every changed state object.
package unnamed;

import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class ApplyObserver implements Function2<Object, Object, Object> {
   public final StateObserverBase observer;

   public ApplyObserver(int kind, StateObserverBase observer) {
      this.observer = observer;
   }

   @Override
   public Object invoke(Object changed, Object snapshot) {
      for (Object state : (Set) changed) {
         if (state instanceof StateObject) {
            observer.recordChange((StateObject) state);
         }
      }
      return Unit.INSTANCE;
   }
}
