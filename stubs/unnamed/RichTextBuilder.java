// Stand-in for Compose's AnnotatedString.Builder started from a text: its ranges can be edited, then built.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class RichTextBuilder {
    public final StringBuilder text;
    /**
     * Ranges of every kind share this one list, where Compose's Builder keeps three.
     */
    public final ArrayList ranges = new ArrayList();

    public RichTextBuilder(AnnotatedText source) {
        this.text = new StringBuilder(source.text);
        for (AnnotatedRange range : source.ranges) {
            ranges.add(new MutableRange(range.start, range.end, range.item, range.tag));
        }
    }

    public RichText build() {
        List<AnnotatedRange> built = new ArrayList<>();
        for (Object range : ranges) {
            built.add(((MutableRange) range).toRange(text.length()));
        }
        return new RichText(text.toString(), built);
    }
}
