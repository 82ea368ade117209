// Stand-in for Compose's TextStyle under ComposeLambda's spelling: field `a` is the span style, static `a` the copy.
package unnamed;

public final class Style extends TextStyleSpec {
    public final SpanStyleSpec a;

    public Style(SpanStyleSpec spanStyle, Object textAlign, long lineHeight) {
        super(spanStyle, textAlign, lineHeight);
        this.a = spanStyle;
    }

    /** copy with defaults, as TextStyleSpec.copy (the fontWeight may be any FontWeight). */
    public static Style a(Style style, long color, long fontSize, Object fontWeight, Object fontFamily, long letterSpacing,
            Object textDecoration, long lineHeight, Object textAlign, int mask) {
        TextStyleSpec copy = TextStyleSpec.copy(style, color, fontSize, null, fontFamily, letterSpacing, textDecoration, lineHeight,
                textAlign, mask | 4);
        SpanStyleSpec span = copy.spanStyle;
        Object weight = (mask & 4) != 0 ? span.fontWeight : fontWeight;
        return new Style(new SpanStyleSpec(span.color, span.fontSize, weight, span.fontFamily, span.letterSpacing, span.background,
                span.textDecoration), copy.textAlign, copy.lineHeight);
    }
}
