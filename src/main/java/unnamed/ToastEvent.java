/*
 * A one-off message of the UI, shown as a toast in the given context.
 */
package unnamed;

import android.content.Context;

public final class ToastEvent {
    public final Context context;
    public final String text;

    public ToastEvent(Context context, String text) {
        this.context = context;
        this.text = text;
    }
}
