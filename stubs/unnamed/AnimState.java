// Stand-in for Compose's AnimationState: the value (in snapshot state) and velocity vector of an animation.
package unnamed;

public final class AnimState {
    public final MutableValueState valueState;
    public Object velocityVector;

    public AnimState(Object initialValue) {
        this.valueState = new SnapshotState(initialValue);
    }
}
