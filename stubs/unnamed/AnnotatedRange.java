// Stand-in for Compose's AnnotatedString.Range: an item (style, link ...) over [start, end) with a tag.
package unnamed;

import java.util.Objects;

public final class AnnotatedRange {
    public final Object item;
    public final int start;
    public final int end;
    public final String tag;

    public AnnotatedRange(Object item, int start, int end, String tag) {
        this.item = item;
        this.start = start;
        this.end = end;
        this.tag = tag;
    }

    /** copy(item, start, end, tag); a set bit of mask (1 item, 2 start, 4 end, 8 tag) keeps that value. */
    public static AnnotatedRange copy(AnnotatedRange range, Object item, int start, int end, int mask) {
        return new AnnotatedRange((mask & 1) != 0 ? range.item : item, (mask & 2) != 0 ? range.start : start,
                (mask & 4) != 0 ? range.end : end, range.tag);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof AnnotatedRange)) {
            return false;
        }
        AnnotatedRange that = (AnnotatedRange) other;
        return Objects.equals(item, that.item) && start == that.start && end == that.end && Objects.equals(tag, that.tag);
    }

    @Override
    public int hashCode() {
        return Objects.hash(item, start, end, tag);
    }

    @Override
    public String toString() {
        return "Range(" + item + ", " + start + ", " + end + ", " + tag + ")";
    }
}
