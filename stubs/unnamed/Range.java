// Stand-in for Compose's AnnotatedString.Builder.MutableRange (ComposeLambda's spelling).
package unnamed;

public final class Range extends MutableRange {
    public Range(int start, int end, Object item, String tag) {
        super(start, end, item, tag);
    }
}
