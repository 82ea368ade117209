// Stand-in for Compose's DrawScope as the progress bar draws into it.
package unnamed;

public interface DrawingSurface extends PaintScope {
    /** Draws the filled part of a progress bar: records the fraction, colour and offset. */
    static void drawFraction(float fraction, int mask, long color, long offset, DrawingSurface surface) {
        surface.record("progress", fraction, color, offset);
    }
}
