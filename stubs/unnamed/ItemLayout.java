// Stand-in for Compose's LazyLayoutMeasureScope with its item-content factory: an item's content, composed on
// demand, gives its measurables.
package unnamed;

import java.util.List;

public final class ItemLayout {
    public final ItemProvider itemProvider;
    public final IntKeyCache measurablesCache = new IntKeyCache();
    public final ContentFactory contentFactory;
    public final ItemMeasureScope measureScope;

    /** The item content for an index, its key and its content type. */
    public interface ContentFactory {
        LazyItemContent contentFor(int index, Object key, Object contentType);
    }

    /** Composes an item's content (keyed by its key) into its measurables. */
    public interface ItemMeasureScope {
        List composeContent(LazyItemContent content, Object key);

        ItemLayoutDirection getLayoutDirection();
    }

    public ItemLayout(ItemProvider itemProvider, ContentFactory contentFactory, ItemMeasureScope measureScope) {
        this.itemProvider = itemProvider;
        this.contentFactory = contentFactory;
        this.measureScope = measureScope;
    }
}
