// Stand-in for Compose's ScrollScope: scrollBy takes a delta in pixels, returns the part consumed.
package unnamed;

public interface ScrollScope {
    float scrollBy(float delta);
}
