/*
 * Holds a full set of text layout and drawing parameters, captured when it is constructed. When
 * invoked as a composable, it passes them unchanged to TextLayouts.render, together with the
 * current composer. All fields are final, so an instance always renders with the same inputs; only
 * the composer comes from the call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextLayoutRenderer implements ComposableCombiner {
    public final SlotContent background;
    public final ComposableCombiner onDraw;
    public final SlotContent shadowColor;
    public final float shadowAlpha;
    public final long lineHeight;
    public final long letterSpacing;
    public final TextOverflowSpec overflow;
    public final boolean softWrap;
    public final float fontSize;
    public final TextMeasureSpec textMeasurer;
    public final FontFamilySpec fontFamily;
    public final Function1 layoutDirection;
    public final ComposableFunction textStyle;
    public final ParagraphSource paragraphSource;
    public final TextDensity density;

    /**
     * The argument order matches the order in which draw passes the values to TextLayouts.render,
     * so adding a parameter means updating both places.
     */
    public TextLayoutRenderer(
        TextDensity density,
        ParagraphSource paragraphSource,
        ComposableFunction textStyle,
        Function1 layoutDirection,
        FontFamilySpec fontFamily,
        TextMeasureSpec textMeasurer,
        float fontSize,
        boolean softWrap,
        TextOverflowSpec overflow,
        long letterSpacing,
        long lineHeight,
        float shadowAlpha,
        SlotContent shadowColor,
        ComposableCombiner onDraw,
        SlotContent background,
        int flags
    ) {
        this.density = density;
        this.paragraphSource = paragraphSource;
        this.textStyle = textStyle;
        this.layoutDirection = layoutDirection;
        this.fontFamily = fontFamily;
        this.textMeasurer = textMeasurer;
        this.fontSize = fontSize;
        this.softWrap = softWrap;
        this.overflow = overflow;
        this.letterSpacing = letterSpacing;
        this.lineHeight = lineHeight;
        this.shadowAlpha = shadowAlpha;
        this.shadowColor = shadowColor;
        this.onDraw = onDraw;
        this.background = background;
    }

    @Override
    public final Object draw(Object composerValue, Object changedValue) {
        // The first argument must be a Composer; any other type makes this cast throw a
        // ClassCastException.
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).getClass();
        // The changed mask handed to the renderer always comes from the constant 71, not from
        // changedValue, which is only cast to Integer and checked for null.
        int changed = ComposerFlags.updateChangedFlags(71);
        TextLayouts.render(
            this.density,
            this.paragraphSource,
            this.textStyle,
            this.layoutDirection,
            this.fontFamily,
            this.textMeasurer,
            this.fontSize,
            this.softWrap,
            this.overflow,
            this.letterSpacing,
            this.lineHeight,
            this.shadowAlpha,
            this.shadowColor,
            this.onDraw,
            this.background,
            composer,
            changed
        );
        return Unit.INSTANCE;
    }
}
