// Stand-in for Compose's InfiniteTransition: its running animations, their common start time, whether any still
// runs and whether a child needs a refresh.
package unnamed;

public final class LoopTransition {
    public long startTime = Long.MIN_VALUE;
    public final EntryVector entries = new EntryVector();
    public final MutableValueState runningState = new SnapshotState(false);
    public final MutableValueState refreshState = new SnapshotState(false);

    public void add(TransitionEntry entry) {
        entries.add(entry);
    }
}
