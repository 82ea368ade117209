/*
 * Body of the settle screen: the totals card with the charge lines (extra lines removable), the
 * failure text after a failed capture or settlement load, then adding a charge and taking the payment at the counter.
 */
package unnamed;

import kotlin.Unit;

public final class ChargeScreenBody implements Func3 {
   public final ChargeUiState state;
   public final ChargeSummary summary;
   /**
    * captureFailed and settling are held as plain values, so a change in either needs a new body
    * object.
    */
   public final boolean captureFailed;
   public final ChargeResult result;
   public final UnaryCallback onRemoveExtra;
   public final ResourceProvider2 onCharge;
   public final boolean settling;
   public final ResourceProvider2 onPaidAtCounter;
   public final ResourceProvider2 onOpenAddSheet;

   public ChargeScreenBody(ChargeUiState state, ChargeSummary summary, boolean captureFailed, ChargeResult result, UnaryCallback onRemoveExtra, ResourceProvider2 onCharge, boolean settling, ResourceProvider2 onPaidAtCounter, ResourceProvider2 onOpenAddSheet) {
      this.state = state;
      this.summary = summary;
      this.captureFailed = captureFailed;
      this.result = result;
      this.onRemoveExtra = onRemoveExtra;
      this.onCharge = onCharge;
      this.settling = settling;
      this.onPaidAtCounter = onPaidAtCounter;
      this.onOpenAddSheet = onOpenAddSheet;
   }

   @Override
   public final Object invoke(Object scope, Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      int changed = (Integer) changedArg;
      // shouldExecute gets bit 0 of changed and whether changed & 0x11 differs from 16.
      if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
         // The totals card renders the summary and wires onRemoveExtra to the lines it lets the
         // user remove.
         AppUiHelpers.totalsCard(this.summary, false, this.onRemoveExtra, null, composer, 0);
         // The notice after a failed capture sits in its own replace group. The empty group in the
         // other branch keeps the following slots aligned when captureFailed flips.
         if (this.captureFailed) {
            composer.startReplaceGroup(-1770946327);
            Banners.notice(ComposeSupport.stringResource((ResourceEntry) new StringResourceFactory2(25).create(), composer), ComposeSupport.stringResource((ResourceEntry) new StringResourceFactory2(14).create(), composer), null, BannerKind.Info, (UiComposer) composer, 3072, 4);
            composer.endGroup(false);
         } else {
            composer.startReplaceGroup(-1770946328);
            composer.endGroup(false);
         }
         // The load-failure text needs both conditions: an error while a settlement is loaded
         // shows nothing here, and so does a missing settlement without an error.
         if (this.state.settlement == null && this.state.error != null) {
            Widgets.text(ScreenTexts.text(new ResourceValueProvider(1), composer), null, null, composer); // settle_load_failed
         }
         // Adding a charge and paying at the counter are both disabled while settling, so neither
         // can start while a settlement is in progress.
         Widgets.button(ComposeSupport.stringResource((ResourceEntry) new StringResourceFactory2(6).create(), composer), !this.settling, this.onOpenAddSheet, null, null, composer);
         Widgets.button(ComposeSupport.stringResource((ResourceEntry) new StringResourceFactory3(27).create(), composer), !this.settling, this.onPaidAtCounter, null, null, composer);
      } else {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }
}
