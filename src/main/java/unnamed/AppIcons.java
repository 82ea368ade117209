package unnamed;

/** Icons of the app's own cards. */
public final class AppIcons {
    /** Remove (×) icon of a charge line: a cross in a circle. */
    public static final IconImage removeIcon = ImageVectors.builder("remove", 24.0F, 24.0F)
            .path("M12,2 a10,10 0 1,0 0.01,0 Z")
            .path("M8,8 L16,16 M16,8 L8,16")
            .build();

    private AppIcons() {
    }
}
