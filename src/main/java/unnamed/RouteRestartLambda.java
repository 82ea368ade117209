/*
 * Restart block of chargeRoute (kind 4): re-runs it with the same view model and callbacks.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds chargeRoute's arguments so the composer can re-run it through this block when its scope is
 * invalidated.
 */
public final class RouteRestartLambda implements Function2<Object, Object, Object> {
   public final ChargeViewModel viewModel;
   public final ResourceProvider2 onBack;
   public final UnaryCallback onMessage;
   public final ResourceProvider2 onFinished;
   public final int changed;
   public final int kind;

   public RouteRestartLambda(ChargeViewModel viewModel, ResourceProvider2 onBack, UnaryCallback onMessage, ResourceProvider2 onFinished, int changed, int kind) {
      this.viewModel = viewModel;
      this.onBack = onBack;
      this.onMessage = onMessage;
      this.onFinished = onFinished;
      this.changed = changed;
      this.kind = kind;
   }

   /**
    * Only the composer argument is used. The passed changed value is ignored in favour of the
    * stored one with bit 1 set, which forces the body to run.
    */
   @Override
   public final Object invoke(Object composer, Object changed) {
      AppUiHelpers.chargeRoute(this.viewModel, this.onBack, this.onMessage, this.onFinished, (Composer) composer, this.changed | 1);
      return Unit.INSTANCE;
   }
}
