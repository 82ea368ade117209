// Stand-in for Compose's resolveDefaults: unspecified values take black, 14 sp, normal weight, 0 sp spacing, start.
package unnamed;

public final class StyleDefaults {
    private StyleDefaults() {
    }

    public static TextStyleSpec resolve(TextStyleSpec style, LayoutDir direction) {
        SpanStyleSpec span = style.spanStyle;
        // Unlike Compose, fontFamily, background and textDecoration stay unfilled, and textAlign
        // goes Left or Right, not Start.
        return new TextStyleSpec(new SpanStyleSpec(span.color == SpanStyleSpec.UNSPECIFIED_COLOR ? ColorUtils.DEFAULT_COLOR : span.color,
                TextUnits.typeOf(span.fontSize) == TextUnits.UNSPECIFIED ? TextUnits.pack(14f, TextUnits.SP) : span.fontSize,
                span.fontWeight != null ? span.fontWeight : FontWeight.Normal, span.fontFamily,
                TextUnits.typeOf(span.letterSpacing) == TextUnits.UNSPECIFIED ? TextUnits.pack(0f, TextUnits.SP) : span.letterSpacing,
                span.background, span.textDecoration),
                style.textAlign != null ? style.textAlign : (direction == LayoutDir.Rtl ? "Right" : "Left"), style.lineHeight);
    }
}
