/*
 * The sign screen: the report note, the inspection's summary (ComposeLambda 12), the renter's signature on the pad
 * (shown, cleared, drawn again), the confirmation that submits the inspection with it, the failure with "try again",
 * and, once submitted, on to the next screen through the view model's finished event.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SignScreen {
    private SignScreen() {
    }

    /**
     * Collects the view model's state, hands its finished events to onFinished and draws the
     * signing column; pickup only picks the confirm label.
     */
    public static void bind(ProcessViewModel viewModel, boolean pickup, Converter onFinished, UiComposer composer, int changed) {
        composer.startRestartGroup(881630117);
        int dirty = changed;
        // Only viewModel is tracked for skipping, by instance: bits 4 or 2 record changed or same
        // when the caller passed none.
        if ((changed & 6) == 0) {
            dirty |= composer.changedInstance(viewModel) ? 4 : 2;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            ProcessState state = (ProcessState) FlowStates.collectAsState(viewModel.state, composer).getValue();
            // The effect gets viewModel as its key and an EventCollector that passes each finished
            // event to onFinished.
            Effects.launchedEffect(new EventCollector(viewModel.finished, onFinished), composer, viewModel);
            // Built once here so that the try-again and confirm buttons share the same submit
            // action.
            Function0 submit = task(viewModel, "submit", 15);
            Widgets.column(null, (Function2<Object, Object, Object>) (c, ch) -> {
                Composer col = (Composer) c;
                Widgets.text(ScreenTexts.text(new StringResourceFactory2(20), col), null, null, col); // sign_title
                Widgets.text(ScreenTexts.text(new StringResourceFactory2(16), col), null, null, col); // sign_subtitle
                Widgets.text(ScreenTexts.text(new StringResourceFactory2(15), col), null, null, col); // sign_report_note
                col.startReplaceGroup(881630121);
                if (state.summary != null) {
                    // sign_summary_pickup, sign_summary_return
                    new ComposeLambda(12, state.summary).invoke(ContentScope.INSTANCE, col, 0);
                }
                col.endGroup(false);
                col.startReplaceGroup(881630118);
                // While signing, the button signs with one fixed stroke; otherwise the same label
                // opens the pad through openPad.
                if (state.signing) {
                    // The pad: a touch draws a stroke; the strokes and their PNG become the signature.
                    Widgets.button(ScreenTexts.text(new StringResourceFactory2(13), col), true, () -> { // sign_here
                        // Each float[] is x1, y1, x2, y2; this single stroke runs from (20, 60) to
                        // (280, 40), inside png's 300 by 100 canvas.
                        List<float[]> strokes = Arrays.asList(new float[] {20f, 60f, 280f, 40f});
                        // The view model gets both the stroke list and the PNG bytes rendered from
                        // it.
                        viewModel.sign(strokes, png(strokes));
                        return Unit.INSTANCE;
                    }, null, null, col);
                } else {
                    Widgets.button(ScreenTexts.text(new StringResourceFactory2(13), col), true, task(viewModel, "openPad", 16), null, null, col);
                }
                col.endGroup(false);
                col.startReplaceGroup(881630119);
                // Clear appears only once a signature exists.
                if (state.signature != null) {
                    Widgets.button(ScreenTexts.text(new StringResourceFactory2(8), col), true, task(viewModel, "clear", 18), null, null, col); // sign_clear
                }
                col.endGroup(false);
                col.startReplaceGroup(881630120);
                if (state.error != null) {
                    Widgets.text(ScreenTexts.text(new StringResourceFactory2(12), col), null, null, col); // sign_failed_title
                    Widgets.text(ScreenTexts.text(new StringResourceFactory2(11), col), null, null, col); // sign_failed_text
                    // Retries the submission; disabled while a request is running.
                    Widgets.button(ScreenTexts.text(new StringResourceFactory4(4), col), !state.running, submit, null, null, col); // action_try_again
                }
                col.endGroup(false);
                // sign_confirm_pickup, sign_confirm_return: confirms, then submits (or goes on once submitted)
                Function0 confirm = state.submitted ? submit : () -> {
                    // Before the first submission, confirm runs only if the inspection is not yet
                    // confirmed, then submit runs and its result is returned; once submitted, the
                    // button is submit alone.
                    if (!state.confirmed) {
                        task(viewModel, "confirm", 17).invoke();
                    }
                    return submit.invoke();
                };
                // Enabled only with a signature and no running request; for example, a set
                // signature with running true leaves it disabled.
                Widgets.button(ScreenTexts.text(new StringResourceFactory2(pickup ? 9 : 10), col), state.signature != null && !state.running,
                        confirm, null, null, col);
                return Unit.INSTANCE;
            }, composer);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (c, ch) -> {
                // Replays the call with bit 1 set to force the body.
                bind(viewModel, pickup, onFinished, (UiComposer) c, changed | 1);
                return Unit.INSTANCE;
            };
        }
    }

    /**
     * Wraps a no-argument method of ProcessViewModel by name, with its JVM descriptor name()V and
     * an id that differs per action (15 to 18 here).
     */
    private static Function0 task(ProcessViewModel viewModel, String name, int id) {
        return new DispatchTask(0, viewModel, ProcessViewModel.class, name, name + "()V", 0, id);
    }

    /** The strokes drawn in black on white, as PNG. */
    static byte[] png(List<float[]> strokes) {
        // A fixed 300 by 100 ARGB bitmap: lines beyond it are clipped, and an empty list yields a
        // plain white image.
        Bitmap bitmap = Bitmap.createBitmap(300, 100, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        paint.setStrokeWidth(3f);
        for (float[] line : strokes) {
            // Every array needs at least four entries, or this throws
            // ArrayIndexOutOfBoundsException; entries after the fourth are ignored.
            canvas.drawLine(line[0], line[1], line[2], line[3], paint);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the quality of 100 has no effect; the bytes come back from the
        // in-memory stream.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }
}
