/*
 * Measures lazy-list items one index at a time. measureItem composes an item's content into
 * measurables only when the layout-wide cache misses, measures each one with the caller's
 * constraints, and wraps the placeables and the list's fixed settings into a MeasuredItem.
 * measurablesCache lives on the ItemLayout and outlives this object, while placeablesCache is new
 * per instance, so each instance serves one measure pass. The constructor also derives
 * childConstraints, bounded only on the axis chosen by horizontal.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class LazyItemsMeasure {
   public final ItemProvider itemProvider;
   public final ItemLayout itemLayout;
   /**
    * Per-instance placeables keyed by index; it starts empty for every new LazyItemsMeasure.
    */
   public final IntKeyCache placeablesCache;
   public final boolean horizontal;
   /**
    * The same object as itemLayout; here it is read only for the layout direction.
    */
   public final ItemLayout parent;
   public final int itemCount;
   public final int spacing;
   public final HorizontalAlign horizontalAlignment;
   public final VerticalAlign verticalAlignment;
   public final int pageSize;
   public final int maxLines;
   public final long constraints;
   public final ServiceRef measureState;
   public final long childConstraints;

   public LazyItemsMeasure(long containerSize, boolean horizontal, ItemProvider itemProvider, ItemLayout itemLayout, int itemCount, int spacing, HorizontalAlign horizontalAlignment, VerticalAlign verticalAlignment, int pageSize, int maxLines, long constraints, ServiceRef measureState) {
      this.horizontal = horizontal;
      this.parent = itemLayout;
      this.itemCount = itemCount;
      this.spacing = spacing;
      this.horizontalAlignment = horizontalAlignment;
      this.verticalAlignment = verticalAlignment;
      this.pageSize = pageSize;
      this.maxLines = maxLines;
      this.constraints = constraints;
      this.measureState = measureState;
      IntKeyCache emptyCache = IntKeyCaches.EMPTY;
      this.placeablesCache = new IntKeyCache();
      this.itemProvider = itemProvider;
      this.itemLayout = itemLayout;
      // When horizontal, width is capped by containerSize and height is unbounded; otherwise the
      // reverse. For a vertical list where maxHeightOf returns 300, the bounds become width
      // Integer.MAX_VALUE and height 300.
      int maxWidth = horizontal ? ConstraintValues.maxWidthOf(containerSize) : Integer.MAX_VALUE;
      int maxHeight = !horizontal ? ConstraintValues.maxHeightOf(containerSize) : Integer.MAX_VALUE;
      this.childConstraints = ConstraintBuilder.build(0, maxWidth, 0, maxHeight, 5);
   }

   /**
    * Once an index is in placeablesCache, later calls skip measuring, so its placeables keep the
    * constraints from the first call even if a different value is passed.
    */
   public final MeasuredItem measureItem(int index, long constraints) {
      Object key = this.itemProvider.keyAt(index);
      Object contentType = this.itemProvider.contentTypeAt(index);
      List placeables = (List) this.placeablesCache.get(index);
      if (placeables == null) {
         ItemLayout itemLayout = this.itemLayout;
         ItemProvider itemProvider = itemLayout.itemProvider;

         List<ChildMeasurable> measurables = (List) itemLayout.measurablesCache.get(index);
         // Content is composed only on a miss; storing the result keeps later instances sharing
         // this layout from composing the same index again.
         if (measurables == null) {
            Object itemKey = itemProvider.keyAt(index);
            Object itemContentType = itemProvider.contentTypeAt(index);
            LazyItemContent content = itemLayout.contentFactory.contentFor(index, itemKey, itemContentType);
            measurables = itemLayout.measureScope.composeContent(content, itemKey);
            IntKeyCache cache = itemLayout.measurablesCache;
            cache.put(index, measurables);
         }

         List<ChildMeasurable> measuranleList1 = measurables;
         int size = measuranleList1.size();
         ArrayList placeablesList = new ArrayList(size);

         // Measures in list order, so placeablesList matches measurables one to one.
         for(int idx = 0; idx < size; ++idx) {
            Object measurabel = measuranleList1.get(idx);
            ChildMeasurable object = (ChildMeasurable)measurabel;
            Object placeable = object.measureWith(constraints);
            placeablesList.add(placeable);
         }

         placeables = placeablesList;
         this.placeablesCache.put(index, placeables);
      }

      List itemPlaceables = placeables;
      // The last item gets no trailing gap: with itemCount 5 and spacing 8, index 4 gets 0 and
      // index 3 gets 8.
      int trailingSpacing = index == this.itemCount + -1 ? 0 : this.spacing;
      ItemLayoutDirection layoutDirection = this.parent.measureScope.getLayoutDirection();
      ItemStateHolder stateHolder = this.measureState.stateHolder;
      boolean isHorizontal = this.horizontal;
      HorizontalAlign horizontalAlign = this.horizontalAlignment;
      VerticalAlign verticalAlign = this.verticalAlignment;
      int itemPageSize = this.pageSize;
      int itemMaxLines = this.maxLines;
      long itemConstraints = this.constraints;
      // The list-wide this.constraints and the per-call constraints both go in, as separate
      // arguments.
      return new MeasuredItem(index, itemPlaceables, isHorizontal, horizontalAlign, verticalAlign, layoutDirection, itemPageSize, itemMaxLines, trailingSpacing, itemConstraints, key, contentType, stateHolder, constraints);
   }
}
