// Stand-in for Compose's ScrollScope as a fling animation scrolls through it.
package unnamed;

public final class Scroller {
    private final ScrollScope scope;

    public Scroller(ScrollScope scope) {
        this.scope = scope;
    }

    public float scrollBy(float delta) {
        return scope.scrollBy(delta);
    }
}
