// Stand-in for Compose's operation errors context (parameter type of a recorded slot-table operation).
package unnamed;

public interface OperationContext {
}
