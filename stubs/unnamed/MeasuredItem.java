// Stand-in for Compose's LazyListMeasuredItem: an item's placeables, their size along and across the list, and the
// item's identity.
package unnamed;

import java.util.List;

public final class MeasuredItem {
    public final int index;
    public final List placeables;
    public final boolean isVertical;
    public final HorizontalAlign horizontalAlignment;
    public final VerticalAlign verticalAlignment;
    public final ItemLayoutDirection layoutDirection;
    public final int spacing;
    public final Object key;
    public final Object contentType;
    public final ItemStateHolder animator;
    public final long constraints;
    /** Main-axis size of the placeables, plus the spacing after the item. */
    public final int mainAxisSizeWithSpacing;
    public final int crossAxisSize;

    /**
     * The paddings and visualOffset are ignored here; Compose keeps them to place the item.
     */
    public MeasuredItem(int index, List placeables, boolean isVertical, HorizontalAlign horizontalAlignment, VerticalAlign verticalAlignment,
            ItemLayoutDirection layoutDirection, int beforeContentPadding, int afterContentPadding, int spacing, long visualOffset,
            Object key, Object contentType, ItemStateHolder animator, long constraints) {
        this.index = index;
        this.placeables = placeables;
        this.isVertical = isVertical;
        this.horizontalAlignment = horizontalAlignment;
        this.verticalAlignment = verticalAlignment;
        this.layoutDirection = layoutDirection;
        this.spacing = spacing;
        this.key = key;
        this.contentType = contentType;
        this.animator = animator;
        this.constraints = constraints;
        int main = 0;
        int cross = 0;
        for (Object placeable : placeables) {
            PlacedChild child = (PlacedChild) placeable;
            main += isVertical ? child.height : child.width;
            cross = Math.max(cross, isVertical ? child.width : child.height);
        }
        // No floor at zero here, unlike Compose, which coerces size plus spacing to at least 0.
        this.mainAxisSizeWithSpacing = main + spacing;
        this.crossAxisSize = cross;
    }
}
