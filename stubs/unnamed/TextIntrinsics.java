// Stand-in for Compose's MultiParagraphIntrinsics with a fixed advance per char: half the font size wide, lines
// 1.2 font sizes high (14 sp when the style leaves the size open). Fonts are not loaded, so it is never stale.
package unnamed;

import java.util.List;

public final class TextIntrinsics {
    public final AnnotatedText text;
    public final float charWidth;
    public final float lineHeight;

    public TextIntrinsics(AnnotatedText text, TextStyleSpec style, List placeholders, ScreenDensity density, FontResolver fontResolver,
            boolean softWrap) {
        this.text = text;
        long fontSize = style.spanStyle.fontSize;
        float px = TextUnits.typeOf(fontSize) == TextUnits.SP ? density.spToPx(fontSize) : 14f * density.fontScale() * density.density();
        this.charWidth = px / 2;
        this.lineHeight = px * 1.2f;
    }

    /** The width of the longest hard line. */
    public float maxIntrinsicWidth() {
        int longest = 0;
        for (String line : text.text.split("\n", -1)) {
            longest = Math.max(longest, line.length());
        }
        return longest * charWidth;
    }

    public boolean isStale() {
        return false;
    }
}
