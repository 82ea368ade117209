// Stand-in for Compose's SpanStyle: character styling; unspecified colours are 16, unspecified text units have
// type 0 (see TextUnits).
package unnamed;

import java.util.Objects;

public class SpanStyleSpec {
    public static final long UNSPECIFIED_COLOR = 16L;
    public static final long UNSPECIFIED_UNIT = TextUnits.pack(Float.NaN, TextUnits.UNSPECIFIED);

    public final long color;
    public final long fontSize;
    public final Object fontWeight;
    public final Object fontFamily;
    public final long letterSpacing;
    public final long background;
    public final Object textDecoration;

    public SpanStyleSpec(long color, long fontSize, Object fontWeight, Object fontFamily, long letterSpacing, long background,
            Object textDecoration) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontFamily = fontFamily;
        this.letterSpacing = letterSpacing;
        this.background = background;
        this.textDecoration = textDecoration;
    }

    /** This style with the specified values of `other` on top. */
    public SpanStyleSpec merge(SpanStyleSpec other) {
        if (other == null) {
            return this;
        }
        // Merges only the seven attributes this stub keeps, whereas SpanStyle's merge also carries
        // font style, synthesis, feature settings, baseline shift, geometric transform, locales,
        // shadow, platform style and draw style.
        return new SpanStyleSpec(other.color != UNSPECIFIED_COLOR ? other.color : color,
                TextUnits.typeOf(other.fontSize) != TextUnits.UNSPECIFIED ? other.fontSize : fontSize,
                other.fontWeight != null ? other.fontWeight : fontWeight, other.fontFamily != null ? other.fontFamily : fontFamily,
                TextUnits.typeOf(other.letterSpacing) != TextUnits.UNSPECIFIED ? other.letterSpacing : letterSpacing,
                other.background != UNSPECIFIED_COLOR ? other.background : background,
                other.textDecoration != null ? other.textDecoration : textDecoration);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SpanStyleSpec)) {
            return false;
        }
        SpanStyleSpec that = (SpanStyleSpec) other;
        return color == that.color && fontSize == that.fontSize && Objects.equals(fontWeight, that.fontWeight)
                && Objects.equals(fontFamily, that.fontFamily) && letterSpacing == that.letterSpacing
                && background == that.background && Objects.equals(textDecoration, that.textDecoration);
    }

    @Override
    public int hashCode() {
        return Objects.hash(color, fontSize, fontWeight, fontFamily, letterSpacing, background, textDecoration);
    }
}
