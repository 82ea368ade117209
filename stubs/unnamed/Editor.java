// Stand-in for Compose's text-field decorator node: its state, whether it is enabled and its toolbar state holder.
package unnamed;

public class Editor {
    public final EditorState textFieldState;
    public boolean enabled;
    public final Toolbar toolbar = new Toolbar();

    /** Holds the toolbar/handle mode. */
    public static final class Toolbar {
        public Mode mode = Mode.None;

        public void setMode(Mode mode) {
            this.mode = mode;
        }
    }

    public Editor(EditorState state, boolean enabled) {
        this.textFieldState = state;
        this.enabled = enabled;
    }
}
