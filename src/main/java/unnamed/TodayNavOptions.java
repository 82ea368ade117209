/*
 * The options of the two navigations back to today (ActionRunner): kind 23 pops the screens above today and
 * keeps one today on top; kind 22 replaces the sign-in screen by today (one today, also after a sign-out).
 */
package unnamed;

import com.entrega.staff.ui.nav.LoginRoute;
import com.entrega.staff.ui.nav.TodayRoute;

import kotlin.Unit;

public final class TodayNavOptions implements Converter {
    public final int kind;

    public TodayNavOptions(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object convert(Object obj) {
        NavOptionsSpec options = (NavOptionsSpec) obj;
        if (this.kind == 22) {
            options.popUpTo = LoginRoute.INSTANCE;
            options.popUpToInclusive = true;
        } else {
            options.popUpTo = TodayRoute.INSTANCE;
        }
        options.launchSingleTop = true;
        return Unit.INSTANCE;
    }
}
