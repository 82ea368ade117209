// Stand-in for Compose's StateFlow.collectAsState: starts from the flow's current value and collects it in a
// LaunchedEffect keyed on the flow, writing each value into the state.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

public final class FlowStates {
   private FlowStates() {
   }

   public static StateValue collectAsState(Object flow, Composer composer) {
      composer.startReplaceGroup(-1439883919);
      StateFlow source = (StateFlow) flow;
      Object slot = composer.rememberedValue();
      if (slot == Empty.EMPTY) {
         slot = new SnapshotState(source.getValue());
         composer.updateRememberedValue(slot);
      }
      SnapshotState state = (SnapshotState) slot;
      FlowCollector collector = (value, c) -> {
         state.setValue(value);
         return Unit.INSTANCE;
      };
      Effects.launchedEffect((scope, cont) -> source.collect(collector, (Continuation) cont), composer, flow);
      composer.endGroup(false);
      return state;
   }
}
