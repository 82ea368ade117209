/*
 * Content of the totals card: the breakdown of DamageDetailsComposable 2 (charge lines, fees, total,
 * base and extras), with the card's amount, highlight and remove action.
 */
package unnamed;


public final class TotalsCardContent implements Func3 {
   public final ChargeSummary summary;
   public final Integer amount;
   public final boolean highlighted;
   public final UnaryCallback onAction;

   public TotalsCardContent(ChargeSummary summary, Integer amount, boolean highlighted, UnaryCallback onAction) {
      this.summary = summary;
      this.amount = amount;
      this.highlighted = highlighted;
      this.onAction = onAction;
   }

   @Override
   public final Object invoke(Object scope, Object composer, Object changed) {
      UnaryCallback onAction = this.onAction;
      return new DamageDetailsComposable(this.summary, this.amount, this.highlighted, (Func1) onAction::invoke).invoke(scope, composer, changed);
   }
}
