/*
 * The review of a signed return inspection: its summary (ComposeLambda 8); while the AI runs, its progress; then each
 * damage it found to confirm or mark as no damage (OrderSyncViewModel.decide), to mark, compare manually or pass on to the next one;
 * and on to the charges.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ReviewScreen {
    private ReviewScreen() {
    }

    /**
     * Shows the review from the view model's state, the count of photos waiting in the outbox, and
     * connectivity. onContinue receives the draft inspection's id, and onBack backs out.
     */
    public static void bind(OrderSyncViewModel viewModel, ConnectivityMonitor monitor, Converter onContinue, Function0 onBack, UiComposer composer, int changed) {
        composer.startRestartGroup(-400318133);
        int dirty = changed;
        // The instance is checked only when the caller passed no change bits for the view model
        // (bits 1 and 2 both zero). Otherwise the caller's bits are used as they are.
        if ((changed & 6) == 0) {
            dirty |= composer.changedInstance(viewModel) ? 4 : 2;
        }
        // Low bits equal to 2 mean the view model is unchanged and no re-run was forced.
        // shouldExecute makes the final call on skipping.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // Three flows are collected here, and a new value from any one of them recomposes the
            // whole column.
            ReviewUiState state = (ReviewUiState) FlowStates.collectAsState(viewModel.state, composer).getValue();
            SuggestionState review = state.review;
            boolean pending = (Boolean) FlowStates.collectAsState(viewModel.getHasPendingChanges(), composer).getValue();
            boolean online = (Boolean) FlowStates.collectAsState(monitor.getOnline(), composer).getValue();
            Widgets.column(null, (Function2<Object, Object, Object>) (c, ch) -> {
                Composer col = (Composer) c;
                Widgets.iconButton(null, ScreenTexts.text(new StringResourceFactory4(2), col), true, onBack, null, col); // action_back
                col.startReplaceGroup(-400318135);
                // summary is null until the rental loads, so this group stays empty until then.
                Review summary = ReviewSummaryKt.summary(state);
                if (summary != null) {
                    new ComposeLambda(8, summary).invoke(ContentScope.INSTANCE, col, 0);
                }
                col.endGroup(false);
                // Counts the draft's photos still marked pending. Without a draft the loop sees an
                // empty list and waiting stays 0. For example, three photos with two pending give
                // 2, which then picks the plural form.
                int waiting = 0;
                for (Object photo : state.draft != null ? state.draft.getPhotos().values() : java.util.List.of()) {
                    waiting += ((PhotoEntry) photo).getPending() ? 1 : 0;
                }
                // Both conditions must hold: the view model reports unsynced changes and at least
                // one photo is waiting. Pending changes with no waiting photo show nothing.
                if (pending && waiting > 0) {
                    // review_uploading, or review_uploading_offline while offline: the inspection's photos still in the outbox
                    Widgets.text(ScreenTexts.plural(new ResourceProvider(online ? 0 : 1), waiting, col), null, null, col);
                }
                col.startReplaceGroup(-400318134);
                CatalogItem active = review.getActiveItem();
                // A running analysis wins over any active item. Only when no analysis is running
                // does a missing active item mean that nothing is left to review.
                if (review.status == RunningStatus.INSTANCE) {
                    Widgets.text(ScreenTexts.text(new StringResourceFactory(16), col), null, null, col); // review_title_analyzing
                } else if (active == null) {
                    Widgets.text(ScreenTexts.text(new StringResourceFactory(18), col), null, null, col); // review_title_none
                } else {
                    // review_finding_text at the item's photo slot
                    Widgets.text(ScreenTexts.format(new StringResourceFactory6(28), new Object[] {String.valueOf(active.slotId)}, col), null, null, col);
                    // While the active item's id is in deciding, confirm and not-damage are
                    // disabled, so no second decision can be sent for that item meanwhile. The
                    // other buttons stay enabled.
                    boolean deciding = state.deciding.contains(active.id);
                    Widgets.button(ScreenTexts.text(new StringResourceFactory6(22), col), !deciding, () -> { // review_confirm
                        // decide is given only the decision; the item it applies to is held by the
                        // view model.
                        viewModel.decide(SuggestionDecision.Confirmed);
                        return Unit.INSTANCE;
                    }, null, null, col);
                    Widgets.button(ScreenTexts.text(new StringResourceFactory(7), col), !deciding, () -> { // review_not_damage
                        viewModel.decide(SuggestionDecision.Rejected);
                        return Unit.INSTANCE;
                    }, null, null, col);
                    // review_mark_damage opens the marking sheet (DispatchTask 22), review_next_angle goes to the next open item (23)
                    Widgets.button(ScreenTexts.text(new StringResourceFactory(2), col), true, task(viewModel, "openMarkSheet", 22), null, null, col);
                    Widgets.button(ScreenTexts.text(new StringResourceFactory(4), col), true, task(viewModel, "nextItem", 23), null, null, col);
                    // review_compare_manually leaves the AI's suggestion for this damage without a decision (DispatchTask 21)
                    Widgets.button(ScreenTexts.text(new StringResourceFactory6(21), col), true, task(viewModel, "skip", 21), null, null, col);
                    // The marking sheet shows while markSheet is set, and dismissing it calls
                    // closeMarkSheet.
                    if (state.markSheet) {
                        Widgets.sheet(task(viewModel, "closeMarkSheet", 24), null, (Function2<Object, Object, Object>) (s, sh) -> {
                            Widgets.text(ScreenTexts.text(new StringResourceFactory(3), (Composer) s), null, null, (Composer) s); // review_mark_note
                            return Unit.INSTANCE;
                        }, col);
                    }
                }
                col.endGroup(false);
                // The draft is read once here, so the click handler uses this composition's draft.
                // Continue is enabled only when a draft exists, and it passes that draft's id on.
                InspectionDetail draft = state.draft;
                // review_continue
                Widgets.button(ScreenTexts.text(new StringResourceFactory6(25), col), draft != null, () -> onContinue.convert(draft.getId()), null, null, col);
                return Unit.INSTANCE;
            }, composer);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block re-runs bind with the same arguments and bit 1 set, which forces the
        // body to run.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (c, ch) -> {
                bind(viewModel, monitor, onContinue, onBack, (UiComposer) c, changed | 1);
                return Unit.INSTANCE;
            };
        }
    }

    /**
     * Builds a new task on each call for the named no-argument method of the view model. The id
     * picks which task it is, as the comments at the call sites show.
     */
    private static Function0 task(OrderSyncViewModel viewModel, String name, int id) {
        return new DispatchTask(0, viewModel, OrderSyncViewModel.class, name, name + "()V", 0, id);
    }
}
