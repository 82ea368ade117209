// Stand-in for Compose's RememberManager (parameter type of a recorded slot-table operation).
package unnamed;

public interface RememberTracker {
}
