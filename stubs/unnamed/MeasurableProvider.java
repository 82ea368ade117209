// Stand-in for Compose's Measurable as ComposeLambda's layout blocks call it.
package unnamed;

public interface MeasurableProvider {
    Placeable measure(long constraints);
}
