/*
 * Shows a ToastEvent's message as a short toast and returns the toast.
 */
package unnamed;

import android.widget.Toast;

public final class ToastFactory {
    private ToastFactory() {
    }

    public static Object create(ToastEvent event) {
        Toast toast = Toast.makeText(event.context, event.text, Toast.LENGTH_SHORT);
        toast.show();
        return toast;
    }
}
