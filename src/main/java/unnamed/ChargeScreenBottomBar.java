/*
 * Bottom bar of the settle screen: try again after a failed capture or load, charge the card (or free the
 * deposit when nothing is left to collect) and close, or decide later.
 */
package unnamed;

import kotlin.Unit;

public final class ChargeScreenBottomBar implements Func2 {
   public final ChargeUiState state;
   public final ResourceProvider2 onReload;
   public final boolean captureFailed;
   public final ResourceProvider2 onDecideLater;
   public final ChargeSummary summary;
   public final ResourceProvider2 onCharge;
   public final boolean settling;

   public ChargeScreenBottomBar(ChargeUiState state, ResourceProvider2 onReload, boolean captureFailed, ResourceProvider2 onDecideLater, ChargeSummary summary, ResourceProvider2 onCharge, boolean settling) {
      this.state = state;
      this.onReload = onReload;
      this.captureFailed = captureFailed;
      this.onDecideLater = onDecideLater;
      this.summary = summary;
      this.onCharge = onCharge;
      this.settling = settling;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      int changed = (Integer) changedArg;
      if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
         // Try again after a failed capture, or after a failed load (no settlement, an error).
         if (this.captureFailed || this.state.settlement == null && this.state.error != null) {
            composer.startReplaceGroup(1688010277);
            Widgets.button(ComposeSupport.stringResource((ResourceEntry) new StringResourceFactory4(4).create(), composer), true, this.onReload, null, null, composer);
            composer.endGroup(false);
         } else {
            composer.startReplaceGroup(1688010278);
            composer.endGroup(false);
         }
         // With nothing above the deposit to collect, closing frees the deposit instead of charging the card.
         ResourceEntry charge = (ResourceEntry) (this.summary.expandedTotal > 0 ? new StringResourceFactory3(26) : new StringResourceFactory(26)).create();
         Widgets.button(ComposeSupport.stringResource(charge, composer), !this.settling, this.onCharge, null, null, composer);
         Widgets.button(ComposeSupport.stringResource((ResourceEntry) new StringResourceFactory2(3).create(), composer), !this.settling, this.onDecideLater, null, null, composer);
      } else {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }
}
