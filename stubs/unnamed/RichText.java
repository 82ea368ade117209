// Stand-in for Compose's AnnotatedString as the text links read it.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class RichText extends AnnotatedText {
    public RichText(String text, List<AnnotatedRange> ranges) {
        super(text, ranges);
    }

    /** getLinkAnnotations(0, end): the ranges holding a link that meet [0, end); an empty one counts when inside. */
    public List rangesUntil(int end) {
        List<AnnotatedRange> links = new ArrayList<>();
        for (AnnotatedRange range : ranges) {
            boolean meets = range.start == range.end ? range.start <= end : range.start < end && range.end > 0;
            if (range.item instanceof LinkItem && meets) {
                links.add(range);
            }
        }
        return links;
    }
}
