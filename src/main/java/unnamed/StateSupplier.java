/*
 * Builds a scale-related object from a ScaleHolder on each provide call, choosing what to build by
 * kind.
 */
package unnamed;

public final class StateSupplier implements ResourceProvider2 {
    public final int kind;
    public final ScaleHolder source;

    public StateSupplier(ScaleHolder holder, int i) {
        this.kind = i;
        this.source = holder;
    }

    @Override
    public final Object create() {
        int i = this.kind;
        ScaleHolder holder = this.source;
        switch (i) {
            case 0:
                return new ScaleSpec(1.0f, holder.start, holder.end);
            // Any kind other than 0 takes this branch and reads the spec's value at call time, not
            // at construction.
            default:
                return new ScaleSpecState((ScaleSpec) holder.spec.getValue());
        }
    }
}
