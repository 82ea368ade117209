/*
 * The check-in screen over its view model (ViewModelStoreLambda 1): the renter's documents and onboarding steps
 * (DocumentDetailsRenderer 0 and 1), what is still missing, the check-in link (send, resend, the link sent),
 * finish here, and back.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Draws the check-in screen from the view model's collected state, skipping the body when nothing
 * it reads has changed. Inside one column it shows the back button and renter heading, then the
 * profile sections, any error, the sent link, and the send and finish buttons. The send button
 * hands viewModel.sendLink whether a link already exists. After the group closes, it registers
 * itself to be run again with the same arguments.
 */
public final class ScreenHosts {
    private ScreenHosts() {
    }

    public static void render(ScreenViewModel viewModel, ResourceProvider2 onBack, ResourceProvider2 onClose, UiComposer composer, int changed) {
        composer.startRestartGroup(-1747720511);
        int dirty = changed;
        // When the caller's flags don't say whether viewModel changed, the composer is asked: 4
        // marks it changed, 2 unchanged.
        if ((changed & 6) == 0) {
            dirty |= composer.changedInstance(viewModel) ? 4 : 2;
        }
        // With changed 0 and the same viewModel, dirty is 2, so the composer may skip; a restart
        // passes bit 1, giving 3, which forces the body to run.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            CheckInState state = (CheckInState) FlowStates.collectAsState(viewModel.uiState, composer).getValue();
            Widgets.column(null, (Function2<Object, Object, Object>) (c, ch) -> {
                UiComposer col = (UiComposer) c;
                Widgets.iconButton(null, ScreenTexts.text(new StringResourceFactory4(2), col), true, onBack, null, col); // action_back
                Widgets.text(ScreenTexts.text(new StringResourceFactory4(22), col), null, null, col); // checkin_renter
                col.startReplaceGroup(-1747720512);
                CustomerProfile profile = state.profile;
                if (profile != null) {
                    UiKit.section(null, null, 0.0F, null, UiKit.composableLambda(-1747720513, new DocumentDetailsRenderer(profile, 0), col), col, 0, 15);
                    UiKit.section(null, null, 0.0F, null, UiKit.composableLambda(-1747720514, new DocumentDetailsRenderer(profile, 1), col), col, 0, 15);
                    // A profile with 4 completed steps shows the missing notice, while 5 or more
                    // hides it.
                    if (profile.completedSteps.size() < 5) {
                        Widgets.text(ScreenTexts.text(new StringResourceFactory4(21), col), null, null, col); // checkin_missing_title
                        Widgets.text(ScreenTexts.text(new StringResourceFactory4(20), col), null, null, col); // checkin_missing_text
                    }
                }
                col.endGroup(false);
                col.startReplaceGroup(-1747720515);
                if (state.error != null) {
                    Widgets.text(state.error, null, null, col);
                }
                // This is true only while progress is DoneHere with syncing set, and it keeps a
                // second send from starting during one.
                boolean sending = state.progress instanceof DoneHere && ((DoneHere) state.progress).syncing;
                if (state.link != null) {
                    Widgets.text(state.link.getLink(), null, null, col);
                    Widgets.text(ScreenTexts.text(new StringResourceFactory4(15), col), null, null, col); // checkin_copy_note
                    Widgets.text(ScreenTexts.text(new StringResourceFactory4(17), col), null, null, col); // checkin_done
                }
                col.endGroup(false);
                // checkin_resend once a link went out, else checkin_copy (send the link)
                boolean sent = state.link != null;
                // sent is captured when the button is built, so the click resends exactly when a
                // link was shown.
                Widgets.button(ScreenTexts.text(new StringResourceFactory4(sent ? 23 : 14), col), state.rental != null && !sending, () -> {
                    viewModel.sendLink(sent);
                    return Unit.INSTANCE;
                }, null, null, col);
                Widgets.button(ScreenTexts.text(new StringResourceFactory4(18), col), true, onClose, null, null, col); // checkin_finish_here
                return Unit.INSTANCE;
            }, composer);
        } else {
            composer.skipToGroupEnd();
        }
        // When a scope is returned, its block re-runs render with bit 1 forced.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (c, ch) -> {
                render(viewModel, onBack, onClose, (UiComposer) c, changed | 1);
                return Unit.INSTANCE;
            };
        }
    }
}
