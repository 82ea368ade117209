// Stand-in for the holder a spring spec is built from: damping start, the visibility threshold and the current spec.
package unnamed;

public final class ScaleHolder {
    public final float start;
    public final Object end;
    public final ValueState spec;

    public ScaleHolder(float start, Object end, ValueState spec) {
        this.start = start;
        this.end = end;
        this.spec = spec;
    }
}
