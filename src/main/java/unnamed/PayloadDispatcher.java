/*
 * Turns a two-argument Action call into a post on a MessageSink. kind, fixed at construction,
 * decides how value is cast and which message is posted under the name argument, and invoke always
 * returns Unit.INSTANCE.
 */
package unnamed;

import com.entrega.staff.ui.nav.CameraRoute;
import com.entrega.staff.ui.nav.InspectRoute;
import com.entrega.staff.ui.nav.RentalRoute;

import kotlin.Unit;

public final class PayloadDispatcher implements Action {
    public final int kind;
    public final MessageSink sink;

    public PayloadDispatcher(MessageSink messageSink, int kind) {
        this.kind = kind;
        this.sink = messageSink;
    }

    @Override
    public final Object invoke(Object name, Object value) {
        int i = this.kind;
        kotlin.Unit unit = Unit.INSTANCE;
        MessageSink messageSink = this.sink;
        String str = (String) name;
        switch (i) {
            case 0:
                // Kind 0 requires an Integer value: another type fails the cast with
                // ClassCastException, and null fails on unboxing with NullPointerException.
                int intValue = (Integer) value;
                MessageSink.post(messageSink, new CameraRoute(intValue, str, false));
                return unit;
            // Every kind other than 0 treats value as a Boolean. true posts a RentalRoute with a
            // null second argument, and false posts an InspectRoute tagged "return".
            default:
                boolean booleanValue = (Boolean) value;
                MessageSink.post(messageSink, booleanValue ? new RentalRoute(str, null) : new InspectRoute(str, "return"));
                return unit;
        }
    }
}
