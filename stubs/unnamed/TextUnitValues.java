// Stand-in for Compose's TextUnit.value.
package unnamed;

public final class TextUnitValues {
    private TextUnitValues() {
    }

    /**
     * The unspecified unit (0L) gives 0 here, unlike Compose, where it gives NaN.
     */
    public static float valueOf(long textUnit) {
        return TextUnits.rawValue(textUnit);
    }
}
