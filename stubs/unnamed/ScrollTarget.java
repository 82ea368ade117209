// Stand-in for the scroll scope a snapping fling drives.
package unnamed;

public final class ScrollTarget {
    public final ScrollScope scope;

    public ScrollTarget(ScrollScope scope) {
        this.scope = scope;
    }
}
