/*
 * Restart block of totalsCard: re-runs it with the same arguments.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds the arguments of one totalsCard call so that call can be run again for the same card.
 */
public final class TotalsCardRestart implements Function2<Object, Object, Object> {
   public final ChargeSummary summary;
   public final boolean highlighted;
   public final UnaryCallback onAction;
   public final Integer amount;
   public final int changed;

   public TotalsCardRestart(ChargeSummary summary, boolean highlighted, UnaryCallback onAction, Integer amount, int changed) {
      this.summary = summary;
      this.highlighted = highlighted;
      this.onAction = onAction;
      this.amount = amount;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // The changed argument the runtime passes in is ignored; the stored bits are reused with the
      // lowest bit set, as the restart blocks in UiKit also do.
      AppUiHelpers.totalsCard(this.summary, this.highlighted, this.onAction, this.amount, (Composer) composer, this.changed | 1);
      return Unit.INSTANCE;
   }
}
