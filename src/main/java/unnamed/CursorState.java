/*
 * Serves two uses of a source and a position. With an Axis or a null source it accumulates packed
 * two-float offsets and reports how far they pass a threshold. With a LineSource it reads header
 * lines into a HeaderList.
 */
package unnamed;

import java.util.ArrayList;

public final class CursorState {
    public Object source;
    public long position;

    public CursorState(Axis orientation) {
        this(0L, orientation);
    }

    public CursorState(long position, Axis source) {
        this.source = source;
        this.position = position;
    }

    /**
     * Offsets pack x in the high 32 bits and y in the low 32, so Horizontal reads x, any other
     * axis reads y, and the bits are read back as a float.
     */
    public float axisValue(long delta) {
        Axis axis = (Axis) this.source;
        if (axis == Axis.Horizontal) {
            delta >>= 32;
        } else {
            delta &= 4294967295L;
        }
        return Float.intBitsToFloat((int) delta);
    }

    /**
     * Adds amount to the stored position. Once the total's size along the axis, or its length when
     * there is no axis, reaches threshold, returns the total less threshold in its direction. E.g.
     * horizontal x 30 with threshold 8 gives x 22; free (6, 8) with threshold 4 gives (3.6, 4.8).
     */
    public static long computeScrollDelta(CursorState state, long amount, float threshold) {
        long totalAmount = OffsetMath.plus(state.position, amount);
        state.position = totalAmount;
        float axisTotalAmount;
        if ((Axis) state.source == null) {
            axisTotalAmount = OffsetMath.distance(totalAmount);
        } else {
            axisTotalAmount = Math.abs(state.axisValue(totalAmount));
        }
        if (axisTotalAmount > 0 && axisTotalAmount >= threshold) {
            Axis axis = (Axis) state.source;
            long current = state.position;
            if (axis == null) {
                float scale = OffsetMath.distance(current);
                float x = Float.intBitsToFloat((int) (current >> 32)) / scale;
                float y = Float.intBitsToFloat((int) (current & 4294967295L)) / scale;
                long deltaBits = OffsetMath.times(threshold, ((long) Float.floatToRawIntBits(x)) << 32 | (Float.floatToRawIntBits(y) & 4294967295L));
                return OffsetMath.minus(state.position, deltaBits);
            }
            float needAxisDelta2 = state.axisValue(current) - Math.signum(state.axisValue(state.position)) * threshold;
            long latest = state.position;
            Axis axis2 = (Axis) state.source;
            // The cross-axis component is carried through unchanged.
            float crossAxis = Float.intBitsToFloat((int) (axis2 == Axis.Horizontal ? latest & 4294967295L : latest >> 32));
            if ((Axis) state.source == Axis.Horizontal) {
                return ((long) Float.floatToRawIntBits(needAxisDelta2)) << 32 | (Float.floatToRawIntBits(crossAxis) & 4294967295L);
            }
            long crossBits = Float.floatToRawIntBits(crossAxis);
            return (Float.floatToRawIntBits(needAxisDelta2) & 4294967295L) | crossBits << 32;
        }
        // packed (NaN, NaN): no delta
        return 9205357640488583168L;
    }

    public HeaderList readHeaders() {
        ArrayList result = new ArrayList(20);
        while (true) {
            String headerLine = ((LineSource) this.source).readLine(this.position);
            this.position -= (long) headerLine.length();
            // An empty line ends the headers; the list holds names and values alternately, one
            // pair per line.
            if (headerLine.length() == 0) {
                return new HeaderList((String[]) result.toArray(new String[0]));
            }
            int index = StringOps.indexOf(headerLine, ':', 1, 4);
            if (index != -1) {
                String name = headerLine.substring(0, index);

                String value = headerLine.substring(index + 1);
                result.add(name);
                result.add(StringOps.trim(value).toString());
            } else if (headerLine.charAt(0) == ':') {
                String value = headerLine.substring(1);
                result.add("");
                result.add(StringOps.trim(value).toString());
            } else {
                result.add("");
                result.add(StringOps.trim(headerLine).toString());
            }
        }
    }

    /**
     * Leaves source null, so computeScrollDelta treats offsets as free and two-dimensional.
     */
    public CursorState() {
    }
}
