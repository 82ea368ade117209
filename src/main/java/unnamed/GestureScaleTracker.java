/*
 * Holds pinch-tracking state and turns the ratio of the current span, distance, to a starting
 * span, baseDistance, into a zoom factor. The constructor builds a GestureDetector whose listener
 * receives this tracker, and it always sets enabled and preserveOnRelease to true.
 */
package unnamed;

import android.content.Context;
import android.view.GestureDetector;
import android.view.ViewConfiguration;

public final class GestureScaleTracker {
    public float baseDistance;
    public final boolean enabled;
    public final GestureDetector detector;
    public boolean inverted;
    public final GestureTarget listener;
    public final boolean preserveOnRelease;
    public float startX;
    public float startY;
    public final int threshold;
    public float distance;
    public int pointerCount;
    public boolean pinching;
    public float lastFocusSpan;

    public GestureScaleTracker(Context context, GestureTarget listener) {
        ViewConfiguration vc = ViewConfiguration.get(context);
        // Twice the platform touch slop, in pixels. A base span at or below this returns a scale
        // of 1 while pointers are down.
        this.threshold = vc.getScaledTouchSlop() * 2;
        this.listener = listener;
        this.preserveOnRelease = true;
        this.enabled = true;
        this.detector = new GestureDetector(context, new TrackerGestureListener(this));
    }

    public final float getScale() {
        if (isScaling()) {
            boolean inverted = this.inverted;
            boolean zoomIn = (inverted && distance < this.baseDistance)
                    || (!inverted && distance > this.baseDistance);
            // Half of the relative change, applied around 1
            float delta = Math.abs(1.0F - distance / this.baseDistance) * 0.5F;
            // Example: with base 200 and distance 300, not inverted, the ratio is 1.5, delta is
            // 0.25 and the result is 1.25; inverted, the result is 0.75. A zero base makes the
            // division above infinite or NaN, but this check returns 1 first.
            if (this.baseDistance <= threshold) {
                return 1.0F;
            }
            if (zoomIn) {
                return delta + 1.0F;
            }
            return 1.0F - delta;
        }
        // With no pointers down, the raw ratio distance/base is returned, and a zero or negative
        // base returns 1.
        float base = this.baseDistance;
        if (base > 0.0F) {
            return distance / base;
        }
        return 1.0F;
    }

    public final boolean isScaling() {
        return this.pointerCount != 0;
    }
}
