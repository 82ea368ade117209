package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/** Captions of the return review: known damage and the odometer row (reading with the km since pickup). */
public final class Captions {
    public static final Lazy inspect_existing_damage = LazyKt.lazy(new StringResourceFactory5(3));
    public static final Lazy review_odometer = LazyKt.lazy(new StringResourceFactory(9));
    public static final Lazy review_odometer_delta = LazyKt.lazy(new StringResourceFactory(11));

    private Captions() {
    }
}
