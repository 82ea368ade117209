/*
 * Holds the customer document card's texts as lazy values; each StringResourceFactory7 runs only
 * on its field's first getValue, and each field passes its own number.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/** Texts of the customer document card. */
public final class ProfileStrings {
    public static final Lazy activeLabel = LazyKt.lazy(new StringResourceFactory7(10));
    public static final Lazy activeSinceFormat = LazyKt.lazy(new StringResourceFactory7(11));
    public static final Lazy summaryLabel = LazyKt.lazy(new StringResourceFactory7(13));
    public static final Lazy summaryFormat = LazyKt.lazy(new StringResourceFactory7(14));
    public static final Lazy inactiveLabel = LazyKt.lazy(new StringResourceFactory7(12));

    private ProfileStrings() {
    }
}
