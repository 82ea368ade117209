// Stand-in for Compose's Measurable as RowMeasurePolicy calls it.
package unnamed;

public interface MeasurableChild {
    PlacedChild measure(long constraints);

    int maxIntrinsicWidth(int height);

    int minIntrinsicWidth(int height);

    int maxIntrinsicHeight(int width);

    int minIntrinsicHeight(int width);
}
