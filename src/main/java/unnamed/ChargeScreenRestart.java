/*
 * Restart block of chargeScreen: re-runs it with the same state and callbacks.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Used as a restart block. Of the two invoke arguments, only the composer is used; the second is
 * ignored in favour of the stored flags.
 */
public final class ChargeScreenRestart implements Function2<Object, Object, Object> {
   public final ChargeUiState state;
   public final ResourceProvider2 onBack;
   public final ResourceProvider2 onOpenAddSheet;
   public final UnaryCallback onRemoveExtra;
   public final ResourceProvider2 onCharge;
   public final ResourceProvider2 onPaidAtCounter;
   public final ResourceProvider2 onDecideLater;
   public final ResourceProvider2 onReload;
   /**
    * The changed flags of the chargeScreen call that created this object, kept exactly as given.
    */
   public final int changed;

   public ChargeScreenRestart(ChargeUiState state, ResourceProvider2 onBack, ResourceProvider2 onOpenAddSheet, UnaryCallback onRemoveExtra, ResourceProvider2 onCharge, ResourceProvider2 onPaidAtCounter, ResourceProvider2 onDecideLater, ResourceProvider2 onReload, int changed) {
      this.state = state;
      this.onBack = onBack;
      this.onOpenAddSheet = onOpenAddSheet;
      this.onRemoveExtra = onRemoveExtra;
      this.onCharge = onCharge;
      this.onPaidAtCounter = onPaidAtCounter;
      this.onDecideLater = onDecideLater;
      this.onReload = onReload;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // Every argument is the stored one, so a rerun sees the state and callbacks captured at
      // creation, not newer ones; `| 1` sets bit 0 for the rerun, as the other restart blocks here
      // do.
      AppUiHelpers.chargeScreen(this.state, this.onBack, this.onOpenAddSheet, this.onRemoveExtra, this.onCharge, this.onPaidAtCounter, this.onDecideLater, this.onReload, (Composer) composer, this.changed | 1);
      // Unit only satisfies Function2's return type.
      return Unit.INSTANCE;
   }
}
