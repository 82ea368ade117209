package unnamed;

/**
 * Tests whether a Position is accepted, with DEFAULT_FILTER as a shared constant.
 */
public interface PointFilter {
    boolean accepts(Position position);

    FilterConstants DEFAULT_FILTER = new FilterConstants();
}
