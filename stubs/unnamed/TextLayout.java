// Stand-in for Compose's TextLayoutResult: the input, the laid-out paragraphs (`paragraph` = `paragraphs`) and the
// size (width high, height low).
package unnamed;

public final class TextLayout {
    public final LayoutInput input;
    public final ParagraphLayout paragraph;
    public final ParagraphLayout paragraphs;
    public final long size;

    public TextLayout(LayoutInput input, ParagraphLayout paragraph, long size) {
        this.input = input;
        this.paragraph = paragraph;
        this.paragraphs = paragraph;
        this.size = size;
    }
}
