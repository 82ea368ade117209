package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/** Texts shared by the cards: the notice banner title. */
public final class CommonStrings {
    public static final Lazy noticeTitle = LazyKt.lazy(new StringResourceFactory7(7));

    private CommonStrings() {
    }
}
