// Stand-in for Compose's TextStyle under ComposeLambda's spelling, with its copy returning this type.
package unnamed;

public final class Style extends TextStyleSpec {
    public Style(SpanStyleSpec spanStyle, Object textAlign, long lineHeight) {
        super(spanStyle, textAlign, lineHeight);
    }

    /** copy with defaults, as TextStyleSpec.copy. */
    public static Style copy(Style style, long color, long fontSize, FontWeightSpec fontWeight, Object fontFamily, long letterSpacing,
            Object textDecoration, long lineHeight, Object textAlign, int mask) {
        TextStyleSpec copy = TextStyleSpec.copy(style, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, lineHeight,
                textAlign, mask);
        return new Style(copy.spanStyle, copy.textAlign, copy.lineHeight);
    }
}
