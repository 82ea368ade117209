// Stand-in for the applier a state observer caches per state object: queues the value the state now observes.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ScopedApplier implements Function1<Object, Object> {
   private final RecordingObserver observer;
   private final StateObject state;

   public ScopedApplier(int kind, RecordingObserver observer, StateObject state) {
      this.observer = observer;
      this.state = state;
   }

   @Override
   public Object invoke(Object value) {
      observer.pendingChanges.add(new AdditionChange(state, value));
      return Unit.INSTANCE;
   }
}
