package unnamed;

/** Icons of the app's own cards. */
public final class AppIcons {
    /** Remove (×) icon of a charge line: a cross in a circle. */
    public static final IconImage removeIcon = ImageVectors.builder("remove", 24.0F, 24.0F)
            .path("M12,2 a10,10 0 1,0 0.01,0 Z")
            .path("M8,8 L16,16 M16,8 L8,16")
            .build();

    /** Placeholders of the today row's status badges, a solid shape each. */
    public static final IconImage activeBadge = new IconImage("active", 24.0F, 24.0F, "M12,4 a8,8 0 1,0 0.01,0 Z");
    public static final IconImage returnedBadge = new IconImage("returned", 24.0F, 24.0F, "M4,4 L20,4 L20,20 L4,20 Z");
    public static final IconImage closedBadge = new IconImage("closed", 24.0F, 24.0F, "M12,3 L21,20 L3,20 Z");
    public static final IconImage cancelledBadge = new IconImage("cancelled", 24.0F, 24.0F, "M12,2 L22,12 L12,22 L2,12 Z");

    private AppIcons() {
    }
}
