/*
 * Keeps each text of the charge breakdown card as a kotlin Lazy. The factory passed in runs on the
 * first getValue, under the lazy's default lock, and its result is reused on every later read. The
 * factory class and its number together pick the entry.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/** Texts of the charge breakdown card: the fuel and late-return fees, the totals and the remove action. */
public final class ChargeStrings {
    public static final Lazy removeDescription = LazyKt.lazy(new StringResourceFactory(28));
    public static final Lazy firstFeeLabel = LazyKt.lazy(new StringResourceFactory3(17));
    public static final Lazy firstFeeFormat = LazyKt.lazy(new StringResourceFactory3(28));
    public static final Lazy secondFeeLabel = LazyKt.lazy(new StringResourceFactory4(10));
    public static final Lazy secondFeeFormat = LazyKt.lazy(new StringResourceFactory(23));
    public static final Lazy expandedTotalLabel = LazyKt.lazy(new StringResourceFactory7(3));
    public static final Lazy totalLabel = LazyKt.lazy(new StringResourceFactory2(2));
    public static final Lazy baseLabel = LazyKt.lazy(new StringResourceFactory7(1));
    public static final Lazy extraLabel = LazyKt.lazy(new StringResourceFactory7(2));

    /**
     * Private, so the class only holds its static fields.
     */
    private ChargeStrings() {
    }
}
