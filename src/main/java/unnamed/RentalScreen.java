/*
 * The rental screen (ThirdRoute): the vehicle card of DamageDetailsComposable 0 over the detail view
 * model's state. Without a vehicle the card is expanded and offers to request one (the selection,
 * then DispatchTask 8 assigns it); with one it shows the vehicle and the pickup price.
 */
package unnamed;

import kotlin.Unit;

public final class RentalScreen {
   private RentalScreen() {
   }

   /**
    * Draws the vehicle card, an error line or nothing from the view model's current DetailState.
    * The composer may skip the body and later re-run it through the restart block.
    */
   public static final void render(final DetailViewModel viewModel, Composer composer, final int changed) {
      composer.startRestartGroup(-1530287347);
      // The low bits become 2 when the view model is the same instance as last time and 4 when it
      // is a new one, in which case the body must run.
      int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2);
      if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
         DetailState state = (DetailState) FlowStates.collectAsState(viewModel.uiState, composer).getValue();
         CheckInDetails rental = state.rental;
         boolean invalid = composer.changedInstance(viewModel);
         Object actions = composer.rememberedValue();
         // The request action is rebuilt on first composition or when the view model instance
         // changes, because the lambda captures that view model.
         if (invalid || actions == RememberSentinel.EMPTY) {
            DispatchTask assign = new DispatchTask(0, viewModel, DetailViewModel.class, "assign", "assign()V", 0, 8);
            // select runs before assign, so the assignment acts on the selection just made.
            actions = new GroupActions(() -> {
               viewModel.select();
               assign.invoke();
               return Unit.INSTANCE;
            });
            composer.updateRememberedValue(actions);
         }
         if (rental != null) {
            // Each branch has its own replace group, so switching between rental, error and empty
            // swaps the slots instead of reusing another branch's.
            composer.startReplaceGroup(-1530287001);
            GroupDetails group = GroupDetails.Companion.of(rental, viewModel.repository.getSession().snapshot().models);
            // The card opens expanded when the rental has no assigned vehicle. CaseState.of is
            // non-null here because the rental is set.
            DamageDetailsComposable card = new DamageDetailsComposable(CaseState.of(state), group.assignment == null, group, (GroupActions) actions);
            UiKit.section(null, null, 0.0F, null, UiKit.composableLambda(-1530287002, card, (UiComposer) composer), (UiComposer) composer, 24576, 15);
            composer.endGroup(false);
         } else if (state.error != null) {
            composer.startReplaceGroup(-1530287003);
            Widgets.text(ComposeSupport.stringResource((ResourceEntry) new StringResourceFactory6(13).create(), composer), null, null, composer);
            composer.endGroup(false);
         } else {
            composer.startReplaceGroup(-1530287004);
            composer.endGroup(false);
         }
      } else {
         composer.skipToGroupEnd();
      }
      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = (c, ch) -> {
            // Setting bit 1 forces the re-run to execute the body instead of skipping it.
            render(viewModel, (Composer) c, changed | 1);
            return Unit.INSTANCE;
         };
      }
   }
}
