package unnamed;

/** The views of the vehicle damage diagram as icons. */
public final class VehicleIcons {
    private VehicleIcons() {
    }

    public static Object create(String name, float width, float height, IconPath path) {
        ImageVectors builder = ImageVectors.builder(name, width, height);
        path.draw(builder);
        return builder.build();
    }
}
