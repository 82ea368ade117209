// Stand-in for Compose's Applier (parameter type of a recorded slot-table operation).
package unnamed;

public interface NodeApplier {
}
