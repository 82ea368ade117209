// Stand-in for Compose's Color.toArgb.
package unnamed;

public final class StyleCodec {
    private StyleCodec() {
    }

    public static int encode(long color) {
        return ColorUtils.toArgb(color);
    }
}
