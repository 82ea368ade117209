// Stand-in for Compose's Animatable: a value that animates, kept inside optional bounds.
package unnamed;

public final class AnimValue {
    public final AnimState state;
    public final VectorConverter converter;
    public final Object visibilityThreshold;
    public Comparable lowerBound;
    public Comparable upperBound;

    public AnimValue(Object initialValue, Object converter, Object visibilityThreshold, int mask) {
        this.state = new AnimState(initialValue);
        this.converter = (VectorConverter) converter;
        this.visibilityThreshold = visibilityThreshold;
    }

    /** The value brought inside [lowerBound, upperBound] (each bound may be absent). */
    public Object clamp(Object value) {
        if (lowerBound != null && lowerBound.compareTo(value) > 0) {
            return lowerBound;
        }
        if (upperBound != null && upperBound.compareTo(value) < 0) {
            return upperBound;
        }
        return value;
    }
}
