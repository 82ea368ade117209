// Stand-in for Compose's TransformedTextFieldState: the untransformed text (a.c()) and the visual text (d()), with
// a selection setter for each; no transformation is modelled, so both views are one text.
package unnamed;

public final class EditorState {
    public final Source a = new Source();

    /** The untransformed text. */
    public final class Source {
        public Text c() {
            return value;
        }
    }

    private Text value;

    public EditorState(CharSequence text) {
        this.value = new Text(text, Range2.a(text.length(), text.length()));
    }

    public Text d() {
        return value;
    }

    /** Selects a range of the untransformed text. */
    public void k(long range) {
        value = new Text(value.Z, range);
    }

    /** Selects a range of the visual text. */
    public void j(long range) {
        value = new Text(value.Z, range);
    }
}
