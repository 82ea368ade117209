// Stand-in for Compose's TextFieldState: the field's text and selection in snapshot state, so a composable that
// reads it recomposes when it is edited.
package unnamed;

public final class TextFieldInputState {
    private final SnapshotState state;

    /** Compose's TextFieldCharSequence as currentValue()/snapshot() return it. */
    public static final class Value {
        public final CharSequence text;
        public final long selection;

        public Value(CharSequence text, long selection) {
            this.text = text;
            this.selection = selection;
        }
    }

    public TextFieldInputState(String initialText) {
        state = new SnapshotState(new Value(initialText, Range2.textRange(initialText.length(), initialText.length())));
    }

    public Value currentValue() {
        return (Value) state.getValue();
    }

    public Value snapshot() {
        return currentValue();
    }

    /** Replaces the text and puts the cursor at its end (what typing into the field does). */
    public void setText(CharSequence text) {
        state.setValue(new Value(text, Range2.textRange(text.length(), text.length())));
    }
}
