// Stand-in for Compose's TextFieldCharSequence: the text and its selection (start high, end low).
package unnamed;

public final class TextFieldCharSequence {
    public final CharSequence text;
    public final long selection;

    public TextFieldCharSequence(CharSequence text, long selection) {
        this.text = text;
        this.selection = selection;
    }
}
