/*
 * The camera screen of one photo slot: the pickup photo as a ghost over the viewfinder (return inspections) with
 * its show/hide switch, the shutter and close. The shutter takes a frame from the camera, writes it as a JPEG file
 * in the app's temporary directory, leaves its path for the inspect screen and goes back to it.
 */
package unnamed;

import android.graphics.Bitmap;
import com.entrega.staff.ui.nav.CameraRoute;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CameraScreen {
    private CameraScreen() {
    }

    public static void content(CameraRoute route, Function0 onClose, Composer composer, int changed) {
        composer.startRestartGroup(-725103311);
        // When the caller gives no state for route in bits 1-2, route is compared here: 4 if it
        // changed, 2 if not.
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changed(route) ? 4 : 2;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // Created only on first composition: the ghost switch starts from route.getGhost(),
            // and a later route with a different ghost flag does not reset it.
            Object ghostValue = composer.rememberedValue();
            if (ghostValue == RememberSentinel.EMPTY) {
                ghostValue = new SnapshotState(Boolean.valueOf(route.getGhost()));
                composer.updateRememberedValue(ghostValue);
            }
            SnapshotState ghost = (SnapshotState) ghostValue;
            // busy starts false, and once it is set the shutter button is disabled.
            Object busyValue = composer.rememberedValue();
            if (busyValue == RememberSentinel.EMPTY) {
                busyValue = new SnapshotState(Boolean.FALSE);
                composer.updateRememberedValue(busyValue);
            }
            SnapshotState busy = (SnapshotState) busyValue;
            Widgets.column(null, (Function2<Object, Object, Object>) (c, ch) -> {
                Composer col = (Composer) c;
                // This group keeps the slots after it aligned whether or not the ghost title and
                // switch are composed.
                col.startReplaceGroup(-725103312);
                if (route.getGhost()) {
                    Widgets.text(ScreenTexts.text(new StringResourceFactory4(24), col), null, null, col); // camera_ghost_title
                    Widgets.chip(ScreenTexts.text(new StringResourceFactory4(13), col), (Boolean) ghost.getValue(), (Func0) () -> { // camera_ghost_show
                        ghost.setValue(!(Boolean) ghost.getValue());
                        return Unit.INSTANCE;
                    }, null, col);
                }
                col.endGroup(false);
                // busy is set before the capture, so the shutter shows as disabled from then on.
                // The frame is closed once it has been turned into a bitmap.
                Widgets.button(ScreenTexts.text(new StringResourceFactory4(7), col), !(Boolean) busy.getValue(), (Func0) () -> { // camera_shutter
                    busy.setValue(Boolean.TRUE);
                    ForwardingImageProxy frame = CameraDevice.capture();
                    Bitmap bitmap = ImageUtil.createBitmapFromImageProxy(frame);
                    frame.close();
                    try {
                        // Try-with-resources closes the stream before the path is recorded, so the
                        // file is fully written when the inspect screen picks it up. A second shot
                        // of the same slot replaces the earlier path.
                        File file = File.createTempFile("photo-", ".jpg");
                        try (FileOutputStream out = new FileOutputStream(file)) {
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                        }
                        CameraShots.put(route.getInspectionId(), route.getSlot(), file.getAbsolutePath());
                    } catch (IOException e) {
                        // The click lambda cannot throw a checked IOException, so a failure to
                        // create or write the file is rethrown unchecked and onClose is not
                        // reached.
                        throw new UncheckedIOException(e);
                    }
                    return onClose.invoke();
                }, null, null, col);
                Widgets.button(ScreenTexts.text(new StringResourceFactory4(28), col), true, onClose, null, null, col); // camera_close
                return Unit.INSTANCE;
            }, composer);
        } else {
            composer.skipToGroupEnd();
        }
        // On recomposition, the restart block calls content again with bit 0 of changed set.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (c, ch) -> {
                content(route, onClose, (Composer) c, changed | 1);
                return Unit.INSTANCE;
            };
        }
    }
}
