/*
 * The inspect screen of a pickup or a return: the vehicle diagram, a photo slot per checklist item (a tap opens
 * the camera; a shot the camera left is stored for its slot), the odometer with its missing and lower-than-pickup
 * checks, fuel, helmets, the damages recorded and a new one, and on to the signature once nothing is missing.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.UUID;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Holds only the static bind method; the private constructor keeps the class from being
 * instantiated.
 */
public final class InspectScreen {
    private InspectScreen() {
    }

    /**
     * Draws the screen from the view model's three state holders and hands actions out through two
     * callbacks: onCamera gets the inspection id and the tapped slot's index, and onSignature gets
     * the inspection id. When the scope reruns this method, changed is passed back with bit 1 set.
     */
    public static void bind(InspectViewModel viewModel, Action onCamera, Converter onSignature, UiComposer composer, int changed) {
        composer.startRestartGroup(-1419911201);
        // dirty gains 4 when the view model differs from the one last seen and 2 when it is the
        // same, but only when the caller set neither bit 2 nor bit 4.
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changedInstance(viewModel) ? 4 : 2;
        }
        // The second argument is false only when the view model was found unchanged; on the skip
        // branch the group's earlier output stays as it was.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // Reading each flow's value here ties the screen to it, so a new inspection, form or
            // error value redraws the screen. detail stays null until the view model has started
            // or resumed the inspection.
            InspectionDetail detail = (InspectionDetail) FlowStates.collectAsState(viewModel.inspection, composer).getValue();
            RangeSpec form = (RangeSpec) FlowStates.collectAsState(viewModel.form, composer).getValue();
            String error = (String) FlowStates.collectAsState(viewModel.error, composer).getValue();
            // Any type but Pickup, so a Return, takes the return title.
            boolean pickup = viewModel.type == InspectionType.Pickup;
            Widgets.column(null, (Function2<Object, Object, Object>) (c, ch) -> {
                Composer col = (Composer) c;
                // inspect_title_pickup, inspect_title_return
                Widgets.text(ScreenTexts.text(new StringResourceFactory6(pickup ? 14 : 26), col), null, null, col);
                col.startReplaceGroup(-1419911202);
                if (error != null) {
                    Widgets.text(ScreenTexts.text(new StringResourceFactory5(26), col), null, null, col); // inspect_offline_text
                }
                col.endGroup(false);
                col.startReplaceGroup(-1419911203);
                if (detail != null) {
                    List<ChecklistItem> points = detail.getPoints();
                    // A shot's key is a slot index, the same index onCamera receives, and its
                    // value is the file path. The photo goes to takePhoto under that slot's item
                    // id.
                    for (Map.Entry<Integer, String> shot : CameraShots.take(detail.getId()).entrySet()) {
                        // Indexes at or past the end of the list are dropped: with 4 checklist
                        // items, a shot for index 4 is ignored.
                        if (shot.getKey() < points.size()) {
                            viewModel.takePhoto(points.get(shot.getKey()).getId(), shot.getValue());
                        }
                    }
                    // Vehicle categories listed as motorcycle types get the scooter diagram; every
                    // other category gets the other one.
                    boolean scooter = InspectionRepository.motorcycleTypes.contains(detail.getVehicleCategory());
                    Widgets.icon(new ResourceValueProvider(scooter ? 28 : 25).create(), ScreenTexts.text(new StringResourceFactory5(2), col), null, col); // inspect_diagram
                    // missing turns true once any required item has no photo under its id;
                    // optional items never set it.
                    boolean missing = false;
                    for (int i = 0; i < points.size(); i++) {
                        ChecklistItem item = points.get(i);
                        boolean taken = detail.getPhotos().containsKey(item.getId());
                        missing |= item.getRequired() && !taken;
                        // A copy of i, because the click lambda can only capture an effectively
                        // final local.
                        int slot = i;
                        // Each row's group is keyed by its item id.
                        col.startMovableGroup(-1419911204, item.getId());
                        // A slot that already has a photo shows no button text but stays
                        // clickable, so tapping it opens the camera again for that index.
                        Widgets.row(null, (Function2<Object, Object, Object>) (r, rh) -> {
                            Composer row = (Composer) r;
                            Widgets.text(item.getLabel(), null, null, row);
                            // inspect_tap_to_add on an empty slot
                            Widgets.button(taken ? null : ScreenTexts.text(new StringResourceFactory6(2), row), true,
                                    () -> onCamera.invoke(detail.getId(), slot), null, null, row);
                            return Unit.INSTANCE;
                        }, col);
                        col.endGroup(false);
                    }
                    col.startReplaceGroup(-1419911205);
                    if (missing) {
                        Widgets.text(ScreenTexts.text(new StringResourceFactory5(6), col), null, null, col); // inspect_missing_photos
                    }
                    col.endGroup(false);
                    // The field is empty when no odometer is known; each edit goes through
                    // setOdometer, which parses the text into the form and writes the row.
                    Widgets.textField(form.lower == null ? "" : String.valueOf(form.lower), text -> {
                        viewModel.setOdometer((String) text);
                        return Unit.INSTANCE;
                    }, ScreenTexts.text(new StringResourceFactory5(8), col), true, null, col); // inspect_odometer
                    col.startReplaceGroup(-1419911206);
                    // upper holds the odometer at pickup, so that reading is shown only when the
                    // inspection carries one.
                    if (form.upper != null) {
                        // inspect_odometer_at_pickup
                        Widgets.text(ScreenTexts.format(new StringResourceFactory5(9), new Object[] {String.valueOf(form.upper)}, col), null, null, col);
                    }
                    // A missing reading is reported first, so the comparison below only runs on an
                    // entered number.
                    if (form.lower == null) {
                        Widgets.text(ScreenTexts.text(new StringResourceFactory5(14), col), null, null, col); // inspect_odometer_missing
                    } else if (form.upper instanceof Number && form.lower < ((Number) form.upper).intValue()) {
                        Widgets.text(ScreenTexts.text(new StringResourceFactory5(12), col), null, null, col); // inspect_odometer_low
                    }
                    col.endGroup(false);
                    // Shows step, the form's fuel; until the inspection loads, the form's default
                    // of 8 is shown.
                    Widgets.textField(String.valueOf(form.step), text -> { // inspect_fuel, in eighths
                        viewModel.setFuel((String) text);
                        return Unit.INSTANCE;
                    }, ScreenTexts.text(new StringResourceFactory5(4), col), true, null, col);
                    // Shows combustible, which is filled from the row's helmets column; the text
                    // is trimmed before parsing, so " 2 " stores 2.
                    Widgets.textField(String.valueOf(detail.getCombustible()), text -> { // inspect_helmets
                        try {
                            viewModel.setHelmets(Integer.parseInt(((String) text).trim()));
                        } catch (NumberFormatException e) {
                            // not a count: nothing to store
                        }
                        return Unit.INSTANCE;
                    }, ScreenTexts.text(new StringResourceFactory5(5), col), true, null, col);
                    col.startReplaceGroup(-1419911207);
                    // Only the number of recorded damages is shown, and neither line appears when
                    // the list is empty.
                    if (!detail.getDamages().isEmpty()) {
                        Widgets.text(ScreenTexts.text(new StringResourceFactory5(3), col), null, null, col); // inspect_existing_damage
                        Widgets.text(String.valueOf(detail.getDamages().size()), null, null, col);
                    }
                    col.endGroup(false);
                    // inspect_new_damage: marked at the middle of the diagram
                    Widgets.button(ScreenTexts.text(new StringResourceFactory5(7), col), true, () -> {
                        // Each tap adds a separate damage with a fresh random id, kind Other and
                        // no detail, appended to the current list through addDamage.
                        viewModel.addDamage(new DamageEntry(UUID.randomUUID().toString(), new DamagePosition(0.5f, 0.5f), DamageKind.Other, null));
                        return Unit.INSTANCE;
                    }, null, null, col);
                    // Opens the signature step with the inspection id; the button stays enabled
                    // only while canComplete finds no issue: kilometers present, every required
                    // item photographed and not yet completed.
                    Function0 toSignature = () -> onSignature.convert(detail.getId());
                    // inspect_to_signature, once nothing blocks the completion
                    Widgets.button(ScreenTexts.text(new StringResourceFactory(8), col), detail.canComplete(), toSignature, null, null, col);
                }
                col.endGroup(false);
                return Unit.INSTANCE;
            }, composer);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing needs to rerun this method on its own;
        // otherwise the scope's block replays bind with the same arguments and changed | 1.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (c, ch) -> {
                bind(viewModel, onCamera, onSignature, (UiComposer) c, changed | 1);
                return Unit.INSTANCE;
            };
        }
    }
}
