// Stand-in for Compose's DrawScope: draw calls are recorded, nothing is painted.
package unnamed;

public interface PaintScope {
    void record(String operation, Object... values);

    /** A draw call with its defaults (mask 126 keeps them): records value, colour and offset. */
    static void drawDefault(float value, int mask, long color, long offset, PaintScope scope) {
        scope.record("draw", value, color, offset);
    }
}
