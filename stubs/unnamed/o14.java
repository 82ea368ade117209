// Stand-in for Compose's ScrollingLogic on the Java side: h is the scrollable state; i = toOffset, f and h(long)
// = reverseIfNeeded on an offset, e = toFloat.
package unnamed;

public final class o14 {
    public final i14 h;
    private final Axis axis;
    private final boolean reverseDirection;

    public o14(i14 state, Axis axis, boolean reverseDirection) {
        this.h = state;
        this.axis = axis;
        this.reverseDirection = reverseDirection;
    }

    public long i(float value) {
        return axis == Axis.Horizontal ? PackingUtils.pack(value, 0f) : PackingUtils.pack(0f, value);
    }

    public long f(long offset) {
        return reverseDirection ? OffsetMath.times(-1f, offset) : offset;
    }

    public long h(long offset) {
        return f(offset);
    }

    public float e(long offset) {
        return axis == Axis.Horizontal ? OffsetMath.x(offset) : OffsetMath.y(offset);
    }
}
