package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/** Messages of the return review and the signature summary: a distance in km and the pickup/return summaries. */
public final class Messages {
    public static final Lazy unit_km = LazyKt.lazy(new StringResourceFactory3(18));
    public static final Lazy sign_summary_pickup = LazyKt.lazy(new StringResourceFactory2(17));
    public static final Lazy sign_summary_return = LazyKt.lazy(new StringResourceFactory2(19));

    private Messages() {
    }
}
