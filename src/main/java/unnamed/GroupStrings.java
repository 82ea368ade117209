/*
 * Keeps the vehicle-assignment card's texts as kotlin Lazy values, each made by
 * StringResourceFactory7 with its own number. Each is created on the first getValue and reused
 * after that. Labels, the fallback, the notice and the two actions are separate entries.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/** Texts of the vehicle-assignment card. */
public final class GroupStrings {
    public static final Lazy noticeMessage = LazyKt.lazy(new StringResourceFactory7(20));
    public static final Lazy assignmentLabel = LazyKt.lazy(new StringResourceFactory7(16));
    public static final Lazy assignmentFallback = LazyKt.lazy(new StringResourceFactory7(17));
    public static final Lazy detailLabel = LazyKt.lazy(new StringResourceFactory7(19));
    public static final Lazy amountLabel = LazyKt.lazy(new StringResourceFactory7(15));
    public static final Lazy pickupLabel = LazyKt.lazy(new StringResourceFactory7(21));
    public static final Lazy requestAction = LazyKt.lazy(new StringResourceFactory7(22));
    public static final Lazy changeAction = LazyKt.lazy(new StringResourceFactory7(18));

    private GroupStrings() {
    }
}
