// Stand-in for Compose's Float.VectorConverter: a float is its own one-dimensional vector.
package unnamed;

public final class ValueConverters {
    public static final VectorConverter FLOAT = new VectorConverter(value -> (Float) value, vector -> (Float) vector);

    private ValueConverters() {
    }
}
