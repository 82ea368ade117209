// Stand-in for androidx.core's ContentCaptureSessionCompat: a content-capture session with the view it serves.
package unnamed;

import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

public final class DispatchPair {
    public final ContentCaptureSession session;
    public final View view;

    public DispatchPair(int kind, ContentCaptureSession session, View view) {
        this.session = session;
        this.view = view;
    }
}
