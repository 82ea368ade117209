// Stand-in for Compose's ScrollScope.scrollBy: takes a delta in pixels, returns the part consumed.
package unnamed;

public interface t04 {
    float a(float delta);
}
