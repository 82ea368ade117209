/*
 * Reads the current window bounds from the WindowManager, either alone for an Activity or paired
 * with the display density for any Context.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.WindowManager;

import java.util.Objects;

public final class WindowBoundsCalculator implements WindowMetricsSource, WindowBoundsSource {
    public static final WindowBoundsCalculator INSTANCE = new WindowBoundsCalculator();
    /**
     * Both instances behave the same, since the class holds no state.
     */
    public static final WindowBoundsCalculator SECONDARY_INSTANCE = new WindowBoundsCalculator();

    @Override
    public WindowMetricsValue computeWindowMetrics(Context context, MetricsRequest request) {
        Rect bounds = ((WindowManager) context.getSystemService(WindowManager.class)).getCurrentWindowMetrics().getBounds();
        // The density scale from the context's display metrics is stored beside the bounds.
        float density = context.getResources().getDisplayMetrics().density;
        return new WindowMetricsValue(Objects.requireNonNull(bounds), density);
    }

    @Override
    public Rect getWindowBounds(Activity activity) {
        Rect bounds = ((WindowManager) activity.getSystemService(WindowManager.class)).getCurrentWindowMetrics().getBounds();
        return bounds;
    }
}
