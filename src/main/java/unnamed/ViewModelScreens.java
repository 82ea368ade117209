/*
 * The today screen over its view model (ViewModelStoreLambda 0): the state collected from the view model, the tab
 * kept across recompositions, the rows of CoroutineBlock 2 (a pickup opens its rental, a return its return
 * inspection, through onNavigate), the sync sheet kept open or closed across recompositions with its sync-now
 * (onSyncNow), and sign out, at whose end onOpen shows the sign-in screen.
 */
package unnamed;

import com.entrega.staff.ui.nav.LoginRoute;
import kotlin.Unit;
import kotlinx.coroutines.Job;

public final class ViewModelScreens {
    private ViewModelScreens() {
    }

    public static void bind(InspectionViewModel viewModel, Converter onOpen, Action onNavigate, ResourceProvider2 onSignOut,
            ResourceProvider2 onSyncNow, UiComposer composer, int changed) {
        composer.startRestartGroup(-1634527411);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changedInstance(viewModel) ? 4 : 2;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            InspectionUiState state = (InspectionUiState) FlowStates.collectAsState(viewModel.uiState, composer).getValue();
            Object tabValue = composer.rememberedValue();
            if (tabValue == RememberSentinel.EMPTY) {
                tabValue = new SnapshotState(Boolean.TRUE);
                composer.updateRememberedValue(tabValue);
            }
            SnapshotState tab = (SnapshotState) tabValue;
            boolean pickups = (Boolean) tab.getValue();
            Object sheetValue = composer.rememberedValue();
            if (sheetValue == RememberSentinel.EMPTY) {
                sheetValue = new SnapshotState(Boolean.FALSE);
                composer.updateRememberedValue(sheetValue);
            }
            SnapshotState sheet = (SnapshotState) sheetValue;
            boolean keysChanged = composer.changed(onNavigate) | composer.changedFlag(pickups);
            Object onItemValue = composer.rememberedValue();
            if (keysChanged || onItemValue == RememberSentinel.EMPTY) {
                onItemValue = (Converter) item -> onNavigate.invoke(((OrderSummary) item).id, pickups);
                composer.updateRememberedValue(onItemValue);
            }
            Converter rows = new CoroutineBlock(pickups ? state.pickups : state.returns, new ItemParams(!state.refreshing),
                    new ItemExtras(ScreenTexts.text(new StringResourceFactory6(5), composer), // rental_the_renter
                            ScreenTexts.text(new StringResourceFactory3(16), composer)), // today_vehicle_any
                    (Converter) onItemValue);
            TodayScreen.content(state, pickups, rows, () -> {
                tab.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }, () -> {
                tab.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }, () -> {
                // Sign-in opens once the session is cleared, or it would find the old one and go back to today.
                ((Job) onSignOut.create()).invokeOnCompletion(cause -> {
                    onOpen.convert(LoginRoute.INSTANCE);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            }, (Boolean) sheet.getValue(), () -> {
                sheet.setValue(!(Boolean) sheet.getValue());
                return Unit.INSTANCE;
            }, onSyncNow, () -> {
                viewModel.refresh(true);
                return Unit.INSTANCE;
            }, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (c, ch) -> {
                bind(viewModel, onOpen, onNavigate, onSignOut, onSyncNow, (UiComposer) c, changed | 1);
                return Unit.INSTANCE;
            };
        }
    }
}
