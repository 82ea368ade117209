// Stand-in for Compose's Constraints, boxed (packing: ConstraintsFactory).
package unnamed;

public final class ConstraintsHolder {
    public final long constraints;

    public ConstraintsHolder(long constraints) {
        this.constraints = constraints;
    }
}
