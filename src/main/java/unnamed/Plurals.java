package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/** Plural texts of the signature summary: the helmets handed over or returned. */
public final class Plurals {
    public static final Lazy sign_helmets = LazyKt.lazy(new ResourceProvider(2));

    private Plurals() {
    }
}
