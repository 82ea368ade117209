// Stand-in for Compose's MultiParagraph: greedy line breaks (at the last space that fits, else mid-word, and at
// each newline) with TextIntrinsics' fixed advance; at most maxLines lines.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ParagraphLayout {
    public final TextIntrinsics intrinsics;
    public final float width;
    public final float height;
    public final int lineCount;
    private final List<int[]> lines = new ArrayList<>();

    public ParagraphLayout(TextIntrinsics intrinsics, long constraints, int maxLines, int overflow) {
        this.intrinsics = intrinsics;
        int maxWidth = ConstraintBits.maxWidth(constraints);
        this.width = maxWidth == ConstraintsFactory.INFINITY ? intrinsics.maxIntrinsicWidth() : maxWidth;
        int perLine = Math.max(1, (int) Math.floor(width / intrinsics.charWidth));
        String text = intrinsics.text.text;
        int start = 0;
        while (lines.size() < maxLines) {
            int newline = text.indexOf('\n', start);
            int hardEnd = newline < 0 ? text.length() : newline;
            int end = hardEnd;
            if (end - start > perLine) {
                int space = text.lastIndexOf(' ', start + perLine);
                end = space > start ? space + 1 : start + perLine;
            }
            lines.add(new int[] {start, end});
            if (end == text.length()) {
                break;
            }
            start = end == hardEnd ? end + 1 : end;
        }
        this.lineCount = lines.size();
        this.height = lineCount * intrinsics.lineHeight;
    }

    /** The end offset of a line; with visibleEnd, trailing spaces are not counted. */
    public int lineEnd(int line, boolean visibleEnd) {
        int[] bounds = lines.get(line);
        int end = bounds[1];
        if (visibleEnd) {
            while (end > bounds[0] && intrinsics.text.text.charAt(end - 1) == ' ') {
                end--;
            }
        }
        return end;
    }

    public int lineStart(int line) {
        return lines.get(line)[0];
    }

    /** The line holding an offset (the last line past the end). */
    public int lineForOffset(int offset) {
        for (int line = 0; line < lineCount; line++) {
            if (offset < lines.get(line)[1]) {
                return line;
            }
        }
        return lineCount - 1;
    }
}
