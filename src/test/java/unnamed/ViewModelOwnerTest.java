/*
 * Checks that a view model resolved inside a navigation destination outlives recomposition and is
 * cleared once its back stack entry is popped. The host shows Home first, and posting a Detail key
 * to the sink is what should bring the Detail destination into the composition. The detail block
 * resolves a Counter from the current store owner on every run and records it in seen. Changing
 * tick makes that block run again, and popping the sink then checks the Counter's cleared flag.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function4;
import org.junit.Test;

public class ViewModelOwnerTest {
   /**
    * Records onCleared so the test can see that popping the entry released this instance.
    */
   public static final class Counter extends BaseViewModel {
      boolean cleared;

      @Override
      protected void onCleared() {
         cleared = true;
      }
   }

   static final class Home {
   }

   static final class Detail {
   }

   @Test
   public void aScreenKeepsItsViewModelUntilItsEntryIsPopped() {
      MessageSink sink = new MessageSink();
      List<Counter> seen = new ArrayList<>();
      // The detail block reads tick, so setting it to 1 makes the block run a second time and
      // resolve again.
      SnapshotState tick = new SnapshotState(0);
      ComposableBlock detail = new ComposableBlock(2, (Function4<Object, Object, Object, Object, Object>) (scope, entry, c, ch) -> {
         tick.getValue();
         ParametersBuilder parameters = new ParametersBuilder(1);
         // The factory builds a new Counter on every call, so assertSame below holds only if the
         // second resolution reused the stored instance.
         parameters.add(JvmClassMappingKt.getKotlinClass(Counter.class), extras -> new Counter());
         StoreOwner owner = LocalOwners.current((UiComposer) c);
         seen.add((Counter) ViewModelResolver.resolve(JvmClassMappingKt.getKotlinClass(Counter.class), owner, parameters.build(),
               Keys.keyOf(owner), (UiComposer) c));
         return Unit.INSTANCE;
      }, true);
      // Start destination with no content; only Detail resolves a view model.
      ComposableBlock home = new ComposableBlock(1, (Function4<Object, Object, Object, Object, Object>) (s, e, c, ch) -> Unit.INSTANCE, true);
      ComposeHost host = new ComposeHost(null).setContent((c, changed) -> {
         NavHosts.NavHost(sink, new Home(), builder -> {
            NavGraphs.addDestination((GraphBuilder) builder, JvmClassMappingKt.getKotlinClass(Home.class), home);
            NavGraphs.addDestination((GraphBuilder) builder, JvmClassMappingKt.getKotlinClass(Detail.class), detail);
            return Unit.INSTANCE;
         }, (Composer) c);
         return Unit.INSTANCE;
      });
      MessageSink.post(sink, new Detail());
      host.recompose();
      tick.setValue(1);
      host.recompose();
      // Two entries means one resolution for each run of the detail block: after the post and
      // after the tick change.
      assertEquals(2, seen.size());
      assertSame(seen.get(0), seen.get(1));
      sink.pop();
      assertTrue(seen.get(0).cleared);
   }
}
