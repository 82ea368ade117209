package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/** The app's brand icon and the texts of the add-charge sheet and its payment result. */
public final class Strings {
    /** The brand mark beside the app name: a car key. */
    public static final ImageVector brandKey = ImageVectors.builder("brand_key", 24.0F, 24.0F)
            .path("M7,9 a5,5 0 1,0 0.01,0 Z")
            .path("M7,12.5 a1.5,1.5 0 1,0 0.01,0 Z")
            .path("M12,14 L22,14 L22,17 L20,17 L20,15.5 L18,15.5 L18,17 L16,17 L16,15.5 L12,15.5")
            .build();
    public static final Lazy addChargeTitle = LazyKt.lazy(new StringResourceFactory3(24));
    public static final Lazy authorizedFormat = LazyKt.lazy(new StringResourceFactory7(8));
    public static final Lazy unconfirmedFormat = LazyKt.lazy(new StringResourceFactory7(9));

    private Strings() {
    }
}
