// Stand-in for Compose's Measurable as the lazy list measures its items.
package unnamed;

public interface ChildMeasurable {
    Object measureWith(long constraints);
}
