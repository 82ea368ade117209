// Stand-in for Compose's NestedScrollScope: scrollBy takes an offset from a source, returns the part consumed.
package unnamed;

public interface NestedScrollScope {
    long scrollBy(int source, long offset);
}
