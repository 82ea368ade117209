// Stand-in for kotlin's MatchResult::next reference (the next step of a match sequence).
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

public final class MatchAdvance implements Function1<Object, Object> {
    public static final MatchAdvance e0 = new MatchAdvance();

    private MatchAdvance() {
    }

    @Override
    public Object invoke(Object match) {
        return ((MatchResult) match).next();
    }
}
