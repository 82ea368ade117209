// Stand-in for Compose's Composition (argument handed to an invoke operation).
package unnamed;

public interface CompositionTarget {
}
