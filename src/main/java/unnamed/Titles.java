package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/** Titles of the return screens: the brand header, the fuel row, the charge kinds and the fuel phrases (eighths of a tank). */
public final class Titles {
    public static final Lazy t0 = LazyKt.lazy(new StringResourceFactory4(16));
    public static final Lazy Q0 = LazyKt.lazy(new StringResourceFactory5(4));
    public static final Lazy x = LazyKt.lazy(new StringResourceFactory4(8));
    public static final Lazy y = LazyKt.lazy(new StringResourceFactory4(9));
    public static final Lazy z = LazyKt.lazy(new StringResourceFactory4(10));
    public static final Lazy B = LazyKt.lazy(new StringResourceFactory4(12));
    public static final Lazy K0 = LazyKt.lazy(new StringResourceFactory7(4));
    public static final Lazy L0 = LazyKt.lazy(new StringResourceFactory7(5));
    public static final Lazy M0 = LazyKt.lazy(new StringResourceFactory7(6));
    public static final Lazy N0 = LazyKt.lazy(new StringResourceFactory5(1));

    private Titles() {
    }
}
