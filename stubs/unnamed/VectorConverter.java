// Stand-in for Compose's TwoWayConverter: a value to its animation vector and back.
package unnamed;

public final class VectorConverter {
    public final Converter toVector;
    public final Converter fromVector;

    public VectorConverter(Converter toVector, Converter fromVector) {
        this.toVector = toVector;
        this.fromVector = fromVector;
    }
}
