// Stand-in for Compose's ScrollingLogic on the Java side (ScrollLogic is the Kotlin side): scrollableState is the
// scrollable state; toOffset, reverseIfNeeded on an offset and toFloat.
package unnamed;

public final class ScrollingLogic {
    public final ScrollableState scrollableState;
    private final Axis axis;
    private final boolean reverseDirection;

    public ScrollingLogic(ScrollableState state, Axis axis, boolean reverseDirection) {
        this.scrollableState = state;
        this.axis = axis;
        this.reverseDirection = reverseDirection;
    }

    public long toOffset(float value) {
        return axis == Axis.Horizontal ? PackingUtils.pack(value, 0f) : PackingUtils.pack(0f, value);
    }

    public long reverseIfNeeded(long offset) {
        return reverseDirection ? OffsetMath.times(-1f, offset) : offset;
    }

    public float toFloat(long offset) {
        return axis == Axis.Horizontal ? OffsetMath.x(offset) : OffsetMath.y(offset);
    }
}
