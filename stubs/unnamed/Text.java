// Stand-in for Compose's TextFieldCharSequence: the text (Z) and its selection (a0: start high, end low).
package unnamed;

public final class Text {
    public final CharSequence Z;
    public final long a0;

    public Text(CharSequence text, long selection) {
        this.Z = text;
        this.a0 = selection;
    }
}
