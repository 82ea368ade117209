// Stand-in for one animation of Compose's InfiniteTransition: its value (in snapshot state), its animation and its
// progress flags.
package unnamed;

public final class TransitionEntry {
    public boolean restartPending;
    public boolean finished;
    public long startOffset;
    public final MutableValueState valueState;
    public final Animation animation;
    public final LoopTransition owner;

    /** A float tween from initial to target over a duration in nanoseconds; a repeating one restarts forever. */
    public static final class Animation {
        public final float initialValue;
        public final Object targetValue;
        public final long durationNanos;
        public final boolean repeating;

        public Animation(float initialValue, float targetValue, long durationNanos, boolean repeating) {
            this.initialValue = initialValue;
            this.targetValue = targetValue;
            this.durationNanos = durationNanos;
            this.repeating = repeating;
        }

        public Object valueAt(long playTimeNanos) {
            long time = repeating ? playTimeNanos % durationNanos : Math.min(playTimeNanos, durationNanos);
            float fraction = (float) time / durationNanos;
            return initialValue + ((Float) targetValue - initialValue) * fraction;
        }

        public boolean isFinishedAt(long playTimeNanos) {
            return !repeating && playTimeNanos >= durationNanos;
        }
    }

    public TransitionEntry(LoopTransition owner, Animation animation) {
        this.owner = owner;
        this.animation = animation;
        this.valueState = new SnapshotState(animation.initialValue);
    }
}
