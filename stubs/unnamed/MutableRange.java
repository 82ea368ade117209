// Stand-in for Compose's AnnotatedString.Builder.MutableRange: a range whose end is Integer.MIN_VALUE while open.
package unnamed;

public class MutableRange {
    public final Object item;
    public final int start;
    public int end;
    public final String tag;

    public MutableRange(int start, int end, Object item, String tag) {
        this.item = item;
        this.start = start;
        this.end = end;
        this.tag = tag;
    }

    /** The closed range; an open one ends at `defaultEnd`. */
    public AnnotatedRange toRange(int defaultEnd) {
        int closedEnd = end == Integer.MIN_VALUE ? defaultEnd : end;
        if (closedEnd == Integer.MIN_VALUE) {
            throw new IllegalStateException("Item.end should be set first");
        }
        return new AnnotatedRange(item, start, closedEnd, tag);
    }
}
