// Stand-in for Compose's interaction state of a text link: bits 1 hovered, 2 focused, 4 pressed, in snapshot state.
package unnamed;

public final class InteractionFlags {
    public final InteractionEvents events;
    public final IntValue flags = new SnapshotIntState(0);

    public InteractionFlags(InteractionEvents events) {
        this.events = events;
    }
}
