// Stand-in for Compose's TextUnit checks and packing as ComposeLambda calls them (not colour maths).
package unnamed;

public final class ColorMath {
    private ColorMath() {
    }

    public static void e(long textUnit) {
        TextUnits.checkArithmetic(textUnit);
    }

    public static long m(float value, long type) {
        return TextUnits.pack(value, type);
    }
}
