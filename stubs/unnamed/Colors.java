// Stand-in for two Compose functions on packed values: TextUnit.value (c) and Color.toArgb.
package unnamed;

public final class Colors {
    private Colors() {
    }

    public static float c(long textUnit) {
        return TextUnits.rawValue(textUnit);
    }

    public static int toArgb(long color) {
        return ColorUtils.toArgb(color);
    }
}
