// Stand-in for Compose's TextUnitType: the tag of a packed TextUnit (see TextUnits).
package unnamed;

public final class TextUnitType {
    public final long type;

    public TextUnitType(long type) {
        this.type = type;
    }

    public static boolean isType(long type, long other) {
        return type == other;
    }
}
