// Thin replacement for Compose's API 30 content-capture setup, handing on to android.view.View.
package unnamed;

import android.view.View;

public final class Api30ViewHelper {
    private Api30ViewHelper() {
    }

    public static void configure(View view) {
        if (view.getImportantForContentCapture() == View.IMPORTANT_FOR_CONTENT_CAPTURE_AUTO) {
            view.setImportantForContentCapture(View.IMPORTANT_FOR_CONTENT_CAPTURE_YES);
        }
    }
}
