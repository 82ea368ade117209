// Stand-in for Compose's ScrollScope as a fling animation scrolls through it.
package unnamed;

public final class Scroller {
    private final t04 scope;

    public Scroller(t04 scope) {
        this.scope = scope;
    }

    public float scrollBy(float delta) {
        return scope.a(delta);
    }
}
