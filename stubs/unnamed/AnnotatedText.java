// Stand-in for Compose's AnnotatedString: a text and its annotated ranges.
package unnamed;

import java.util.List;
import java.util.Objects;

public class AnnotatedText {
    public final String text;
    public final List<AnnotatedRange> ranges;

    public AnnotatedText(String text, List<AnnotatedRange> ranges) {
        this.text = text;
        this.ranges = ranges;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AnnotatedText && text.equals(((AnnotatedText) other).text) && ranges.equals(((AnnotatedText) other).ranges);
    }

    @Override
    public int hashCode() {
        return Objects.hash(text, ranges);
    }

    @Override
    public String toString() {
        return text;
    }
}
