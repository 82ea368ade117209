// Stand-in for Compose's TextStyle: a span style plus the paragraph's alignment and line height.
package unnamed;

import java.util.Objects;

/**
 * Holds only a span style, alignment and line height; Compose's TextStyle also carries the rest of
 * the paragraph style, such as text direction and indent.
 */
public class TextStyleSpec {
    public final SpanStyleSpec spanStyle;
    public final Object textAlign;
    public final long lineHeight;

    public TextStyleSpec(SpanStyleSpec spanStyle, Object textAlign, long lineHeight) {
        this.spanStyle = spanStyle;
        this.textAlign = textAlign;
        this.lineHeight = lineHeight;
    }

    /**
     * copy(color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, lineHeight, textAlign); a set bit
     * of mask (1, 2, 4 ... 128) keeps the style's own value.
     */
    public static TextStyleSpec copy(TextStyleSpec style, long color, long fontSize, FontWeightSpec fontWeight, Object fontFamily,
            long letterSpacing, Object textDecoration, long lineHeight, Object textAlign, int mask) {
        SpanStyleSpec span = style.spanStyle;
        return new TextStyleSpec(new SpanStyleSpec((mask & 1) != 0 ? span.color : color, (mask & 2) != 0 ? span.fontSize : fontSize,
                (mask & 4) != 0 ? span.fontWeight : fontWeight, (mask & 8) != 0 ? span.fontFamily : fontFamily,
                (mask & 16) != 0 ? span.letterSpacing : letterSpacing, span.background,
                (mask & 32) != 0 ? span.textDecoration : textDecoration),
                (mask & 128) != 0 ? style.textAlign : textAlign, (mask & 64) != 0 ? style.lineHeight : lineHeight);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextStyleSpec && spanStyle.equals(((TextStyleSpec) other).spanStyle)
                && Objects.equals(textAlign, ((TextStyleSpec) other).textAlign) && lineHeight == ((TextStyleSpec) other).lineHeight;
    }

    @Override
    public int hashCode() {
        return Objects.hash(spanStyle, textAlign, lineHeight);
    }
}
