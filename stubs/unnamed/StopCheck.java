// Stand-in for the snapping fling's stop test: stop once the distance covered reaches the snap target.
package unnamed;

public final class StopCheck implements Converter {
    public final float target;

    public StopCheck(float target) {
        this.target = target;
    }

    @Override
    public Object convert(Object covered) {
        return Math.abs((Float) covered) >= Math.abs(target);
    }
}
