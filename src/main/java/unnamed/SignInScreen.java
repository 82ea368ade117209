/*
 * The sign-in screen: a greeting by the hour, the phone and the password (shown or hidden), the server URL under
 * "advanced", the sign-in button and "try demo"; a failed sign-in shows its error.
 */
package unnamed;

import java.util.Calendar;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SignInScreen {
    private SignInScreen() {
    }

    /**
     * Draws the whole form inside one column. Only state is compared for skipping, so the other
     * arguments never mark the call dirty on their own.
     */
    public static void content(LoginUiState state, TextFieldInputState user, TextFieldInputState password, TextFieldInputState host,
            Function0 onTogglePassword, Function0 onSubmit, Function0 onTryDemo, Composer composer, int changed) {
        composer.startRestartGroup(-1190436121);
        int dirty = changed;
        // With no change bits for state from the caller (bits 2 and 4 clear), asks the composer
        // and records 4 when state differs, 2 when it is the same.
        if ((changed & 6) == 0) {
            dirty |= composer.changed(state) ? 4 : 2;
        }
        // Runs the body when forced (bit 1) or when state is not known to be unchanged. For
        // example, changed 0 with an equal state gives dirty 2, so the second argument is false
        // and the group is skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // The advanced flag lives in this remembered slot: it is created false on first
            // composition and reused afterwards, so a toggle survives recomposition.
            Object advancedValue = composer.rememberedValue();
            if (advancedValue == RememberSentinel.EMPTY) {
                advancedValue = new SnapshotState(Boolean.FALSE);
                composer.updateRememberedValue(advancedValue);
            }
            SnapshotState advanced = (SnapshotState) advancedValue;
            boolean busy = state.submitting || state.requesting;
            Widgets.column(null, (Function2<Object, Object, Object>) (c, ch) -> {
                Composer col = (Composer) c;
                // Read at each composition of the column: hours 0–11 pick the first text, 12–19
                // the second and 20–23 the third; for example, 19 gives the second.
                int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
                // login_good_morning, login_good_afternoon, login_good_evening
                ResourceProvider2 greeting = hour < 12 ? new StringResourceFactory5(15) : hour < 20 ? new StringResourceFactory(21) : new StringResourceFactory5(13);
                Widgets.text(ScreenTexts.text(greeting, col), null, null, col);
                Widgets.text(ScreenTexts.text(new StringResourceFactory5(22), col), null, null, col); // login_sign_in
                Widgets.text(ScreenTexts.text(new StringResourceFactory5(25), col), null, null, col); // login_subtitle
                Widgets.textField(user, null, !busy, null, col);
                String passwordLabel = ScreenTexts.text(new StringResourceFactory5(19), col); // login_password
                if (state.passwordVisible) {
                    Widgets.textField(password, passwordLabel, !busy, null, col);
                } else {
                    // Hidden: the field shows one bullet per character of the current password,
                    // and its change callback stores the field's text through password.setText.
                    Widgets.textField("\u2022".repeat(password.currentValue().text.length()), text -> {
                        password.setText((CharSequence) text);
                        return Unit.INSTANCE;
                    }, passwordLabel, !busy, null, col);
                }
                // Labelled with the password label, it only calls onTogglePassword; the field
                // switches only when state.passwordVisible comes back changed.
                Widgets.iconButton(null, passwordLabel, !busy, onTogglePassword, null, col);
                // Each conditional block sits in its own keyed replace group, and endGroup must
                // run whether or not the block was drawn.
                col.startReplaceGroup(-1190436122);
                if ((Boolean) advanced.getValue()) {
                    Widgets.textField(host, ScreenTexts.text(new StringResourceFactory5(20), col), !busy, null, col); // login_server
                    Widgets.text(ScreenTexts.text(new StringResourceFactory5(21), col), null, null, col); // login_server_hint
                }
                col.endGroup(false);
                // login_advanced_hide, login_advanced
                ResourceProvider2 advancedLabel = (Boolean) advanced.getValue() ? new StringResourceFactory5(23) : new StringResourceFactory(20);
                // Always enabled, even while busy; it flips the remembered flag, which redraws the
                // server fields and this button's label.
                Widgets.button(ScreenTexts.text(advancedLabel, col), true, (Func0) () -> {
                    advanced.setValue(!(Boolean) advanced.getValue());
                    return Unit.INSTANCE;
                }, null, null, col);
                col.startReplaceGroup(-1190436123);
                if (state.error != null) {
                    // The error text is formatted with one argument: pendingText, or an empty
                    // string when that is null.
                    Widgets.text(ScreenTexts.format(errorText(state.error), new Object[] {state.pendingText == null ? "" : state.pendingText}, col), null, null, col);
                }
                col.endGroup(false);
                Widgets.button(ScreenTexts.text(new StringResourceFactory5(24), col), !busy, onSubmit, null, null, col); // login_start_day
                Widgets.button(ScreenTexts.text(new StringResourceFactory5(27), col), !busy, onTryDemo, null, null, col); // login_try_demo
                Widgets.text(ScreenTexts.text(new StringResourceFactory5(28), col), null, null, col); // login_try_demo_hint
                return Unit.INSTANCE;
            }, composer);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (c, ch) -> {
                // On restart the same arguments are replayed with bit 1 set, which forces the body
                // to run.
                content(state, user, password, host, onTogglePassword, onSubmit, onTryDemo, (Composer) c, changed | 1);
                return Unit.INSTANCE;
            };
        }
    }

    /** login_error_missing, login_error_network, login_error_no_locations; any other failure login_error_server (its detail). */
    static ResourceProvider2 errorText(FieldError error) {
        // Called only with a non-null error from content; a null here would throw from the enum
        // switch.
        switch (error) {
            case Missing:
                return new StringResourceFactory6(7);
            case Network:
                return new StringResourceFactory6(18);
            case NoLocations:
                return new StringResourceFactory6(29);
            default:
                return new StringResourceFactory(10);
        }
    }
}
