// Stand-in for Compose's AnnotatedString.Builder (ComposeLambda's spelling): X the text, Y the stack of open
// ranges, Z every range.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class StringBuilderHolder {
    public final StringBuilder X = new StringBuilder();
    public final ArrayList Y = new ArrayList();
    public final ArrayList Z = new ArrayList();

    /** Closes the open ranges from stack index `index` up, at the current length. */
    public void b(int index) {
        if (index >= Y.size()) {
            throw new IllegalStateException(index + " should be less than " + Y.size());
        }
        while (Y.size() > index) {
            ((MutableRange) Y.remove(Y.size() - 1)).end = X.length();
        }
    }

    /** toAnnotatedString(). */
    public Object c() {
        List<AnnotatedRange> ranges = new ArrayList<>();
        for (Object range : Z) {
            ranges.add(((MutableRange) range).toRange(X.length()));
        }
        return new RichText(X.toString(), ranges);
    }
}
