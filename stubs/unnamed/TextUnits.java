// Stand-in for Compose's TextUnit, packed: the value's float bits in the low 32 bits, the type tag in bits 32-39
// (SP = 1 << 32, EM = 2 << 32, 0 = unspecified).
package unnamed;

public final class TextUnits {
    public static final long UNSPECIFIED = 0L;
    public static final long SP = 0x100000000L;
    public static final long EM = 0x200000000L;
    public static final TextUnitType[] TYPES = {new TextUnitType(UNSPECIFIED), new TextUnitType(SP), new TextUnitType(EM)};

    private TextUnits() {
    }

    public static long typeOf(long textUnit) {
        return textUnit & 0xFF00000000L;
    }

    public static float rawValue(long textUnit) {
        return Float.intBitsToFloat((int) textUnit);
    }

    public static long pack(float value, long type) {
        return type | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    /** Fails on an unspecified unit, which takes no arithmetic. */
    public static void checkArithmetic(long textUnit) {
        if (typeOf(textUnit) == UNSPECIFIED) {
            throw new IllegalArgumentException("Cannot perform operation for Unspecified type.");
        }
    }
}
