// Stand-in for the scroll scope a snapping fling drives.
package unnamed;

public final class ScrollTarget {
    public final t04 scope;

    public ScrollTarget(t04 scope) {
        this.scope = scope;
    }
}
