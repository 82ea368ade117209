// Stand-in for Compose's ColorSpaces.Oklab, the space colour animations run in (an id of ColorUtils).
package unnamed;

public final class ColorConstants {
    public static final Object CONVERSION_SPACE = ColorUtils.OKLAB;

    private ColorConstants() {
    }
}
