// Stand-in for Compose's Color (boxed) and its colour maths. Packing: sRGB keeps ARGB in the high 32 bits; other
// spaces keep three 16-bit fixed-point components (1/16384 steps), a 10-bit alpha and, as always, the space id
// in the low 6 bits (0 sRGB, 16 unspecified, 17 Oklab).
package unnamed;

public final class ColorUtils {
    public static final int SRGB = 0;
    public static final int OKLAB = 17;
    /** White, the text colour ComposeLambda reads. */
    public static final long c = 0xFFFFFFFFL << 32;
    /** Black. */
    public static final long DEFAULT_COLOR = 0xFF000000L << 32;

    public final long packed;

    public ColorUtils(long packed) {
        this.packed = packed;
    }

    static int spaceOf(long color) {
        return (int) (color & 0x3F);
    }

    static long pack(float c1, float c2, float c3, float alpha, int space) {
        return (fixed(c1) << 48) | (fixed(c2) << 32) | (fixed(c3) << 16) | ((long) Math.round(alpha * 1023f) << 6) | space;
    }

    private static long fixed(float value) {
        return Math.round(value * 16384f) & 0xFFFFL;
    }

    private static float component(long color, int index) {
        if (spaceOf(color) == SRGB) {
            int shift = index == 4 ? 56 : 56 - index * 8;
            return ((color >>> shift) & 0xFF) / 255f;
        }
        if (index == 4) {
            return ((color >>> 6) & 0x3FF) / 1023f;
        }
        return (short) (color >>> (64 - index * 16)) / 16384f;
    }

    public static float getComponent1(long color) {
        return component(color, 1);
    }

    public static float getComponent2(long color) {
        return component(color, 2);
    }

    public static float getComponent3(long color) {
        return component(color, 3);
    }

    /** The alpha. */
    public static float getComponent4(long color) {
        return component(color, 4);
    }

    /** Converts an sRGB colour into Oklab (or leaves a colour already in the space); other pairs are not modelled. */
    public static long convertSpace(long color, Object space) {
        int target = (Integer) space;
        if (spaceOf(color) == target) {
            return color;
        }
        if (spaceOf(color) != SRGB || target != OKLAB) {
            throw new IllegalArgumentException("No conversion from space " + spaceOf(color) + " to " + target);
        }
        double r = linear(getComponent1(color));
        double g = linear(getComponent2(color));
        double b = linear(getComponent3(color));
        double l = Math.cbrt(0.4122214708 * r + 0.5363325363 * g + 0.0514459929 * b);
        double m = Math.cbrt(0.2119034982 * r + 0.6806995451 * g + 0.1073969566 * b);
        double s = Math.cbrt(0.0883024619 * r + 0.2817188376 * g + 0.6299787005 * b);
        return pack((float) (0.2104542553 * l + 0.7936177850 * m - 0.0040720468 * s),
                (float) (1.9779984951 * l - 2.4285922050 * m + 0.4505937099 * s),
                (float) (0.0259040371 * l + 0.7827717662 * m - 0.8086757660 * s), getComponent4(color), OKLAB);
    }

    private static double linear(float channel) {
        return channel <= 0.04045 ? channel / 12.92 : Math.pow((channel + 0.055) / 1.055, 2.4);
    }

    /** Color.toArgb for an sRGB colour. */
    static int toArgb(long color) {
        if (spaceOf(color) != SRGB) {
            throw new IllegalArgumentException("Only sRGB colours convert to ARGB here");
        }
        return (int) (color >>> 32);
    }
}
