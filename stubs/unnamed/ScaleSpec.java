// Stand-in for Compose's SpringSpec(dampingRatio, stiffness, visibilityThreshold).
package unnamed;

import java.util.Objects;

public final class ScaleSpec {
    public final float dampingRatio;
    public final float stiffness;
    public final Object visibilityThreshold;

    public ScaleSpec(float dampingRatio, float stiffness, Object visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ScaleSpec && dampingRatio == ((ScaleSpec) other).dampingRatio
                && stiffness == ((ScaleSpec) other).stiffness && Objects.equals(visibilityThreshold, ((ScaleSpec) other).visibilityThreshold);
    }

    @Override
    public int hashCode() {
        return Objects.hash(dampingRatio, stiffness, visibilityThreshold);
    }
}
