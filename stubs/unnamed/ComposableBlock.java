// Stand-in for Compose's ComposableLambda: runs the wrapped lambda inside a group keyed by `key`; a tracked block
// gets its own restart scope that re-invokes it with the same arguments.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

public class ComposableBlock implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object>,
      Function4<Object, Object, Object, Object, Object>, Function5<Object, Object, Object, Object, Object, Object> {
   public final int key;
   public Object lambda;
   public final boolean tracked;
   private final java.util.Set<RestartScope> scopes = new java.util.LinkedHashSet<>();

   public ComposableBlock(int key, Object lambda, boolean tracked) {
      this.key = key;
      this.lambda = lambda;
      this.tracked = tracked;
   }

   /** rememberComposableLambda: one block per call site; a new lambda re-runs the scopes that invoked the old one. */
   public static ComposableBlock remember(int key, Object lambda, Composer composer) {
      Object slot = composer.rememberedValue();
      if (slot == Empty.EMPTY) {
         slot = new ComposableBlock(key, lambda, true);
         composer.updateRememberedValue(slot);
      }
      ComposableBlock block = (ComposableBlock) slot;
      if (block.lambda != lambda) {
         block.lambda = lambda;
         for (RestartScope scope : block.scopes) {
            scope.invalidate();
         }
         block.scopes.clear();
      }
      return block;
   }

   private Object run(Object[] args) {
      Composer composer = (Composer) args[args.length - 2];
      // An untracked block opens only a replace group, without a restart scope; Compose's
      // ComposableLambda always opens a restart group.
      if (!tracked) {
         composer.startReplaceGroup(key);
         Object result = call(args);
         composer.endGroup(false);
         return result;
      }
      scopes.add(composer.startRestartGroup(key));
      // The changed flags go through unchanged; Compose also marks whether the block itself
      // changed since the last composition.
      Object result = call(args);
      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = (c, changed) -> {
            Object[] again = args.clone();
            again[again.length - 2] = c;
            again[again.length - 1] = ((Integer) args[args.length - 1]) | 1;
            return run(again);
         };
      }
      return result;
   }

   private Object call(Object[] a) {
      Object result;
      switch (a.length) {
         case 2: result = ((Function2) lambda).invoke(a[0], a[1]); break;
         case 3: result = ((Function3) lambda).invoke(a[0], a[1], a[2]); break;
         case 4: result = ((Function4) lambda).invoke(a[0], a[1], a[2], a[3]); break;
         default: result = ((Function5) lambda).invoke(a[0], a[1], a[2], a[3], a[4]); break;
      }
      // A null result becomes Unit; Compose returns the lambda's result as it is.
      return result == null ? Unit.INSTANCE : result;
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      return run(new Object[] {composer, changed});
   }

   @Override
   public Object invoke(Object a, Object composer, Object changed) {
      return run(new Object[] {a, composer, changed});
   }

   @Override
   public Object invoke(Object a, Object b, Object composer, Object changed) {
      return run(new Object[] {a, b, composer, changed});
   }

   @Override
   public Object invoke(Object a, Object b, Object c, Object composer, Object changed) {
      return run(new Object[] {a, b, c, composer, changed});
   }
}
