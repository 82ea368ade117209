// Stand-in for Compose's LaunchedEffect and DisposableEffect: each keeps one remembered slot that restarts when its
// keys change and is undone when replaced or when its group leaves the composition.
package unnamed;

import java.util.Arrays;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class Effects {
   private Effects() {
   }

   /** LaunchedEffect(key): starts the suspend `block` in the host's scope; a new key cancels and restarts it. */
   public static void launchedEffect(Function2 block, Composer composer, Object key) {
      composer.startReplaceGroup(1036442245);
      boolean changed = composer.changed(key);
      Object slot = composer.rememberedValue();
      if (changed || slot == Empty.EMPTY) {
         composer.updateRememberedValue(new Launched(((RecordingComposer) composer).effectScope, block));
      }
      composer.endGroup(false);
   }

   public static void launched(Function2 block, UiComposer composer, Object key) {
      launchedEffect(block, composer, key);
   }

   /** DisposableEffect(keys): runs `effect` when a key changes, disposing the previous result first. */
   public static void disposable(Object[] keys, Function1 effect, UiComposer composer) {
      composer.startReplaceGroup(-1371986847);
      boolean changed = composer.changed(Arrays.asList(keys));
      Object slot = composer.rememberedValue();
      if (changed || slot == Empty.EMPTY) {
         composer.updateRememberedValue(new Disposable(effect));
      }
      composer.endGroup(false);
   }

   private static final class Launched implements EffectSlot {
      private final Job job;

      Launched(kotlinx.coroutines.CoroutineScope scope, Function2 block) {
         job = scope == null ? null : BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
      }

      @Override
      public void forget() {
         if (job != null) {
            job.cancel(null);
         }
      }
   }

   private static final class Disposable implements EffectSlot {
      private final Object result;

      Disposable(Function1 effect) {
         result = effect.invoke(new Object());
      }

      @Override
      public void forget() {
         if (result instanceof DisposableEffectResult) {
            ((DisposableEffectResult) result).dispose();
         }
      }
   }
}
