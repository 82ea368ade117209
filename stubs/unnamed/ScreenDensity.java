// Stand-in for Compose's Density: pixels per dp and the font scale; sp converts through both.
package unnamed;

public interface ScreenDensity {
    float density();

    float fontScale();

    /** The pixels of an sp text unit. */
    default float spToPx(long textUnit) {
        if (!TextUnitType.isType(TextUnits.typeOf(textUnit), TextUnits.SP)) {
            throw new IllegalStateException("Only Sp can convert to Px");
        }
        return TextUnits.rawValue(textUnit) * fontScale() * density();
    }

    /** The sp text unit of a length in pixels. */
    default long toSp(float px) {
        return TextUnits.pack(px / (fontScale() * density()), TextUnits.SP);
    }

    static ScreenDensity of(float density, float fontScale) {
        return new ScreenDensity() {
            @Override
            public float density() {
                return density;
            }

            @Override
            public float fontScale() {
                return fontScale;
            }
        };
    }
}
