package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/** Titles of the return screens: the brand header, the fuel row, the charge kinds and the fuel phrases (eighths of a tank). */
public final class Titles {
    public static final Lazy app_brand = LazyKt.lazy(new StringResourceFactory4(16));
    public static final Lazy inspect_fuel = LazyKt.lazy(new StringResourceFactory5(4));
    public static final Lazy charge_damage = LazyKt.lazy(new StringResourceFactory4(8));
    public static final Lazy charge_fuel = LazyKt.lazy(new StringResourceFactory4(9));
    public static final Lazy charge_late = LazyKt.lazy(new StringResourceFactory4(10));
    public static final Lazy charge_other = LazyKt.lazy(new StringResourceFactory4(12));
    public static final Lazy fuel_phrase_eighths = LazyKt.lazy(new StringResourceFactory7(4));
    public static final Lazy fuel_phrase_empty = LazyKt.lazy(new StringResourceFactory7(5));
    public static final Lazy fuel_phrase_full = LazyKt.lazy(new StringResourceFactory7(6));
    public static final Lazy fuel_phrase_half = LazyKt.lazy(new StringResourceFactory5(1));

    private Titles() {
    }
}
