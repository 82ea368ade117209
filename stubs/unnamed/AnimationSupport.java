// Stand-in for Compose's AnimationScope.updateState and the motion duration scale of a coroutine context.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class AnimationSupport {
    private AnimationSupport() {
    }

    /** Copies the run's value and velocity into the animation state. */
    public static void syncState(AnimScope scope, AnimState state) {
        state.valueState.setValue(scope.valueState.getValue());
        state.velocityVector = scope.velocityVector;
    }

    /** The context's motion duration scale (its AlphaProvider element), 1 when it has none. */
    public static float durationScale(CoroutineContext context) {
        AlphaProvider scale = (AlphaProvider) context.get(Keys.alphaProviderKey);
        return scale == null ? 1f : scale.getAlpha();
    }
}
