// Stand-in for Compose's AnimationScope: the running value and velocity of one animation run, and its cancel().
package unnamed;

public final class AnimScope {
    public final MutableValueState valueState;
    public final VectorConverter converter;
    public Object velocityVector;
    public boolean running = true;

    public AnimScope(Object value, VectorConverter converter, Object velocityVector) {
        this.valueState = new SnapshotState(value);
        this.converter = converter;
        this.velocityVector = velocityVector;
    }

    /** Stops the run after the current frame. */
    public void cancel() {
        running = false;
    }
}
