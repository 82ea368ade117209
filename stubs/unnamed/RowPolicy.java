// Stand-in for Compose's MeasurePolicy as a row's node keeps it.
package unnamed;

public interface RowPolicy extends LayoutPolicy {
}
