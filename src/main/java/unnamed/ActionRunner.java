/*
 * Runs one fixed action on a MessageSink, chosen by kind. Some kinds send TodayRoute.INSTANCE with a TodayNavOptions
 * argument, others pop, and the default branch works out again whether the sink's callbacks should
 * be enabled. Every branch returns the shared Unit.INSTANCE.
 */
package unnamed;

import com.entrega.staff.ui.nav.TodayRoute;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.collections.ArrayDeque;
import kotlin.collections.CollectionsKt;

public final class ActionRunner implements ResourceProvider2 {

    public final int kind;
    public final MessageSink target;

    public ActionRunner(MessageSink messageSink, int i) {
        this.kind = i;
        this.target = messageSink;
    }

    @Override // unnamed.ResourceProvider2
    public final Object create() {
        int count;
        int selector = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        MessageSink messageSink = this.target;
        switch (selector) {
            case 0:
                // Kinds 0, 3 and 6 send the same message with TodayNavOptions(23), and kind 7 sends it with
                // TodayNavOptions(22). Kinds 1, 2, 4, 5 and 8 all just pop.
                messageSink.send(TodayRoute.INSTANCE, new TodayNavOptions(23));
                return unit;
            case 1:
                messageSink.pop();
                return unit;
            case 2:
                messageSink.pop();
                return unit;
            case 3:
                messageSink.send(TodayRoute.INSTANCE, new TodayNavOptions(23));
                return unit;
            case 4:
                messageSink.pop();
                return unit;
            case 5:
                messageSink.pop();
                return unit;
            case 6:
                messageSink.send(TodayRoute.INSTANCE, new TodayNavOptions(23));
                return unit;
            case 7:
                messageSink.send(TodayRoute.INSTANCE, new TodayNavOptions(22));
                return unit;
            case 8:
                messageSink.pop();
                return unit;
            default:
                BackPressedCallbacks callback = messageSink.callback;
                boolean callbackEnabled = messageSink.callbackEnabled;
                boolean enable = false;
                if (callbackEnabled) {
                    // enable only when more than one entry that is not a NavGraph is present
                    ArrayDeque entries = messageSink.state.entries;
                    if (entries != null && entries.isEmpty()) {
                        count = 0;
                    } else {
                        count = 0;
                        Iterator iterator = entries.iterator();
                        while (iterator.hasNext()) {
                            // Only entries whose destination is not a NavGraph are counted. For three entries
                            // with one NavGraph the count is 2, which is above 1, so enable becomes
                            // true. The negative check catches the counter wrapping past
                            // Integer.MAX_VALUE.
                            if (!(((NavBackStackEntry) iterator.next()).destination instanceof NavGraph) && (count = count + 1) < 0) {
                                CollectionsKt.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                    if (count > 1) {
                        enable = true;
                    }
                }
                // If callbackEnabled is false, enable stays false and every callback below is switched
                // off whatever its enabledByOwner says.
                callback.enabled = enable;
                ArrayList callbacks = callback.callbacks;
                int size = callbacks.size();
                int index = 0;
                while (index < size) {
                    OnBackPressedCallback entry = (OnBackPressedCallback) callbacks.get(index);
                    index++;
                    // Each callback is switched on only when its enabledByOwner and the shared enable are both
                    // true. The shared flag is stored in callback.enabled first.
                    entry.setEnabled(entry.enabledByOwner && enable);
                }
                return unit;
        }
    }
}
