// Stand-in for Compose's text-field decorator node: its state (n0), whether it is enabled (r0) and its toolbar
// state holder (p0).
package unnamed;

public class Editor {
    public final EditorState n0;
    public boolean r0;
    public final Toolbar p0 = new Toolbar();

    /** Holds the toolbar/handle mode. */
    public static final class Toolbar {
        public Mode mode = Mode.None;

        public void y(Mode mode) {
            this.mode = mode;
        }
    }

    public Editor(EditorState state, boolean enabled) {
        this.n0 = state;
        this.r0 = enabled;
    }
}
