/*
 * Declares operations on a chain of layout segments: offset lookup and clamping, line start and
 * end, seeking across segments, direction and bounds filling.
 */
package unnamed;

public interface LayoutSegment {
    long seekForward(LayoutSegment layoutSegment, long j);

    Bounds getSegmentAt(LayoutSegment layoutSegment, boolean z);

    long getSize();

    long getOffsetAt(long j);

    long clampOffset(long j);

    long getLineStart(long j);

    long getLineEnd(long j);

    LayoutSegment getNext();

    long seekBackward(LayoutSegment layoutSegment, long j);

    long getPreviousOffset(long j);

    boolean isRtl();

    void fillBounds(float[] fArr);
}
