// Stand-in for Compose's TransformedTextFieldState: the untransformed text (untransformed.getText()) and the visual
// text (getVisualText()), with a selection setter for each; no transformation is modelled, so both views are one text.
package unnamed;

public final class EditorState {
    public final Source untransformed = new Source();

    /** The untransformed text. */
    public final class Source {
        public TextFieldCharSequence getText() {
            return value;
        }
    }

    private TextFieldCharSequence value;

    public EditorState(CharSequence text) {
        this.value = new TextFieldCharSequence(text, Range2.textRange(text.length(), text.length()));
    }

    public TextFieldCharSequence getVisualText() {
        return value;
    }

    /** Selects a range of the untransformed text. */
    public void selectUntransformedCharsIn(long range) {
        value = new TextFieldCharSequence(value.text, range);
    }

    /** Selects a range of the visual text. */
    public void selectCharsIn(long range) {
        value = new TextFieldCharSequence(value.text, range);
    }
}
