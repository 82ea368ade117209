// Stand-in for the snapping fling's scroll step: hands a delta to the target's scroll scope.
package unnamed;

public final class FlingHandler {
    public float consume(ScrollTarget target, float delta) {
        return target.scope.scrollBy(delta);
    }
}
