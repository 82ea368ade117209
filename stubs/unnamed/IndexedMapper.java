// Stand-in for two Compose text-link lambdas. Kind 25 maps a range: a link whose styles carry a base style also
// gets that style over its range. Kind 26 is the link box's semantics block: marks the node as a link.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

public final class IndexedMapper implements Func1 {
    public final int kind;

    public IndexedMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        if (kind == 26) {
            ((SqlConnection) argument).put(SemanticsProperties.LINK, Unit.INSTANCE);
            return Unit.INSTANCE;
        }
        AnnotatedRange range = (AnnotatedRange) argument;
        List<AnnotatedRange> result = new ArrayList<>();
        result.add(range);
        if (range.item instanceof LinkItem) {
            LinkStyles styles = ((LinkItem) range.item).styles();
            if (styles != null && styles.style != null) {
                result.add(new AnnotatedRange(styles.style, range.start, range.end, ""));
            }
        }
        return result;
    }
}
