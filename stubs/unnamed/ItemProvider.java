// Stand-in for Compose's LazyLayoutItemProvider.
package unnamed;

public interface ItemProvider {
    Object keyAt(int index);

    Object contentTypeAt(int index);
}
