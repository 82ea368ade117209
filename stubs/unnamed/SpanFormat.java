// Stand-in for Compose's SpanStyle constructor with defaults: a set bit of mask takes the default of that parameter
// (0 color, 1 fontSize, 2 fontWeight, 5 fontFamily, 7 letterSpacing, 11 background, 12 textDecoration); the font
// style, synthesis, features, baseline shift, transform, locales and shadow are not modelled.
package unnamed;

public final class SpanFormat extends SpanStyleSpec {
    public SpanFormat(long color, long fontSize, Object fontWeight, Object fontStyle, Object fontSynthesis, Object fontFamily,
            Object fontFeatureSettings, long letterSpacing, Object baselineShift, Object textGeometricTransform,
            Object localeList, long background, Object textDecoration, Object shadow, int mask) {
        super((mask & 1) != 0 ? UNSPECIFIED_COLOR : color, (mask & 2) != 0 ? UNSPECIFIED_UNIT : fontSize,
                (mask & 4) != 0 ? null : fontWeight, (mask & 32) != 0 ? null : fontFamily,
                (mask & 128) != 0 ? UNSPECIFIED_UNIT : letterSpacing, (mask & 2048) != 0 ? UNSPECIFIED_COLOR : background,
                (mask & 4096) != 0 ? null : textDecoration);
    }
}
