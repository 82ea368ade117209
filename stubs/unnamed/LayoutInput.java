// Stand-in for Compose's TextLayoutInput: everything a text layout depends on, compared by value.
package unnamed;

import java.util.List;
import java.util.Objects;

public final class LayoutInput {
    public final AnnotatedText text;
    public final TextStyleSpec style;
    public final List placeholders;
    public final int maxLines;
    public final boolean softWrap;
    public final int overflow;
    public final ScreenDensity density;
    public final LayoutDir layoutDirection;
    public final FontResolver fontResolver;
    public final long constraints;

    public LayoutInput(AnnotatedText text, TextStyleSpec style, List placeholders, int maxLines, boolean softWrap, int overflow,
            ScreenDensity density, LayoutDir layoutDirection, FontResolver fontResolver, long constraints) {
        this.text = text;
        this.style = style;
        this.placeholders = placeholders;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        this.overflow = overflow;
        this.density = density;
        this.layoutDirection = layoutDirection;
        this.fontResolver = fontResolver;
        this.constraints = constraints;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof LayoutInput)) {
            return false;
        }
        LayoutInput that = (LayoutInput) other;
        return text.equals(that.text) && Objects.equals(style, that.style) && Objects.equals(placeholders, that.placeholders)
                && maxLines == that.maxLines && softWrap == that.softWrap && overflow == that.overflow
                && Objects.equals(density, that.density) && layoutDirection == that.layoutDirection
                && Objects.equals(fontResolver, that.fontResolver) && constraints == that.constraints;
    }

    @Override
    public int hashCode() {
        return Objects.hash(text, style, placeholders, maxLines, softWrap, overflow, density, layoutDirection, fontResolver, constraints);
    }
}
