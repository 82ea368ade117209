// Stand-in for a queued change of a snapshot state observer.
package unnamed;

public abstract class PendingChange {
}
