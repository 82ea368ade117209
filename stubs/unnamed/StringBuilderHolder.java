// Stand-in for Compose's AnnotatedString.Builder (ComposeLambda's spelling): the text, the stack of open ranges
// (styleStack) and every range.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class StringBuilderHolder {
    public final StringBuilder text = new StringBuilder();
    public final ArrayList styleStack = new ArrayList();
    public final ArrayList ranges = new ArrayList();

    /** Closes the open ranges from stack index `index` up, at the current length. */
    public void pop(int index) {
        if (index >= styleStack.size()) {
            throw new IllegalStateException(index + " should be less than " + styleStack.size());
        }
        while (styleStack.size() > index) {
            ((MutableRange) styleStack.remove(styleStack.size() - 1)).end = text.length();
        }
    }

    public Object toAnnotatedString() {
        List<AnnotatedRange> annotated = new ArrayList<>();
        for (Object range : ranges) {
            annotated.add(((MutableRange) range).toRange(text.length()));
        }
        return new RichText(text.toString(), annotated);
    }
}
