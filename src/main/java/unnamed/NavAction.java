/*
 * The content of the destinations that need only the nav controller (CoroutineBlock 1): kind 1 is the camera,
 * which reads its route from the back-stack entry and goes back when closed or after its shot.
 */
package unnamed;

import com.entrega.staff.ui.nav.CameraRoute;
import kotlin.Unit;

public final class NavAction implements ComposableSupplier {
    public final int kind;
    public final MessageSink nav;

    public NavAction(int kind, MessageSink nav) {
        this.kind = kind;
        this.nav = nav;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        MessageSink nav = this.nav;
        CameraRoute route = (CameraRoute) Dependencies.get((LocalContext) entry, ClassRefs.kclass(CameraRoute.class));
        boolean navChanged = composer.changed(nav);
        Object closeValue = composer.rememberedValue();
        if (navChanged || closeValue == ComposerEmpty.EMPTY) {
            closeValue = new ActionRunner(nav, 8);
            composer.updateRememberedValue(closeValue);
        }
        ActionRunner close = (ActionRunner) closeValue;
        CameraScreen.content(route, close, composer, 0);
        return Unit.INSTANCE;
    }
}
