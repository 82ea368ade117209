// Stand-in for a state wrapper of a spring spec.
package unnamed;

public final class ScaleSpecState {
    public final ScaleSpec spec;

    public ScaleSpecState(ScaleSpec spec) {
        this.spec = spec;
    }
}
