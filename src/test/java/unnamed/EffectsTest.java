/*
 * Checks two effect mechanisms of the ComposeHost composition on an unconfined scope. A state flow
 * collected into state recomposes the text that reads it, and a disposable effect runs its
 * disposer when its group is no longer composed. The unconfined dispatcher lets the assertions
 * follow the setValue calls directly, with no looper or waiting.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import org.junit.Test;

public class EffectsTest {
   private final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());

   @Test
   public void collectedFlowValueRecomposesTheScreenThatShowsIt() {
      MutableStateFlow<Object> flow = StateFlowKt.MutableStateFlow("loading");
      ComposeHost host = new ComposeHost(scope).setContent((c, changed) -> {
         Composer composer = (Composer) c;
         Widgets.text((String) FlowStates.collectAsState(flow, composer).getValue(), null, null, composer);
         return Unit.INSTANCE;
      });
      // The host must show the flow's initial value first, and then the new value after setValue.
      host.find("loading");
      flow.setValue("ready");
      host.find("ready");
   }

   @Test
   public void disposableEffectIsUndoneWhenItsGroupLeaves() {
      List<String> log = new ArrayList<>();
      SnapshotState shown = new SnapshotState(true);
      new ComposeHost(scope).setContent((c, changed) -> {
         UiComposer composer = (UiComposer) c;
         if ((Boolean) shown.getValue()) {
            // The effect sits in its own replace group, so skipping the branch removes the group
            // and with it the effect.
            composer.startReplaceGroup(1);
            Effects.disposable(new Object[] {"k"}, receiver -> {
               log.add("start");
               return (DisposableEffectResult) () -> log.add("dispose");
            }, composer);
            composer.endGroup(false);
         }
         return Unit.INSTANCE;
      });
      // Hiding the branch triggers a recomposition that disposes the effect exactly once, after
      // its single start.
      shown.setValue(false);
      assertEquals(List.of("start", "dispose"), log);
   }
}
