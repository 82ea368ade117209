/*
 * Measures a paragraph of text against packed constraints and keeps the measured results for
 * reuse. The cache is absent when capacity is zero or less; otherwise it is an LRU map or a single
 * slot holding the last key and result. measureParagraph checks the cache first and stores each
 * fresh measurement back into whichever form is present. A result is reused only while its
 * intrinsics are not stale.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class LayoutCache {
    public final LayoutResultCache cache;
    public final ScreenDensity fontLoader;
    public final LayoutDir layoutDirection;
    public final FontResolver resolveToTypeface;

    public LayoutCache(FontResolver fontResolver, ScreenDensity screenDensity, LayoutDir layoutDir, int i) {
        this.resolveToTypeface = fontResolver;
        this.fontLoader = screenDensity;
        this.layoutDirection = layoutDir;
        // A capacity of zero or less leaves no cache, so every measureParagraph call measures
        // again.
        this.cache = i > 0 ? new LayoutResultCache(i) : null;
    }

    /**
     * The LayoutInput built from the arguments serves as the cache key, so a hit needs equal text,
     * style, constraints and settings. Sizes are packed with width in the high 32 bits and height
     * in the low 32 bits before being constrained by j.
     */
    public static TextLayout measureParagraph(LayoutCache layoutCache, AnnotatedText text, TextStyleSpec style, boolean z, int i, long j, LayoutDir layoutDir, ScreenDensity density, FontResolver fontResolver, int i2) {
        LayoutResultCache resultCache = layoutCache.cache;
        EmptyItems placeholders = EmptyItems.INSTANCE;
        LayoutInput input = new LayoutInput(text, style, placeholders, i, z, 1, density, layoutDir, fontResolver, j);
        TextLayout result = null;
        // reuse a cached result unless it is stale
        lookup:
        if (resultCache != null) {
            CacheKey key = new CacheKey(input);
            LruMap lru = (LruMap) resultCache.lru;
            TextLayout cached;
            if (lru != null) {
                cached = (TextLayout) lru.get(key);
            } else {
                // In single-slot mode only a last key equal to this one counts as a hit; otherwise
                // the lookup ends with no result.
                if (!Intrinsics.areEqual((CacheKey) resultCache.lastKey, key)) {
                    break lookup;
                }
                cached = (TextLayout) resultCache.lastResult;
            }
            if (cached != null && !cached.paragraph.intrinsics.isStale()) {
                result = cached;
            }
        }
        if (result != null) {
            ParagraphLayout paragraph = result.paragraph;
            int ceil = (int) ((float) Math.ceil((double) paragraph.width));
            // The cached paragraph is reused, but its rounded-up size is constrained again and
            // wrapped in a new LayoutResult carrying the current input.
            long d = ConstraintMath.constrain(j, (((int) ((float) Math.ceil((double) paragraph.height))) & 4294967295L) | (((long) ceil) << 32));
            return new TextLayout(input, paragraph, d);
        }
        TextStyleSpec resolvedStyle = StyleDefaults.resolve(style, layoutDir);
        TextIntrinsics intrinsics = new TextIntrinsics(text, resolvedStyle, placeholders, density, fontResolver, z);
        int j3 = ConstraintBits.minWidth(j);
        int i3;
        // Without z, or without a bounded width, the upper width bound is Integer.MAX_VALUE.
        if (!z || !ConstraintBits.hasBoundedWidth(j)) {
            i3 = Integer.MAX_VALUE;
        } else {
            i3 = ConstraintBits.maxWidth(j);
        }
        // Width is the rounded-up max intrinsic width clamped between min and max unless the two
        // are equal, e.g. min 0, max 200 and intrinsic 350.2 give 351, clamped to 200.
        long s = Support.constraintsOf(0, j3 != i3 ? RangesKt.coerceIn((int) ((float) Math.ceil((double) intrinsics.maxIntrinsicWidth())), j3, i3) : i3, 0, ConstraintBits.maxHeight(j));
        ParagraphLayout paragraph = new ParagraphLayout(intrinsics, s, i, 1);
        int ceil2 = (int) ((float) Math.ceil((double) paragraph.width));
        int ceil3 = (int) ((float) Math.ceil((double) paragraph.height));
        long d2 = ConstraintMath.constrain(j, (ceil3 & 4294967295L) | (((long) ceil2) << 32));
        TextLayout measured = new TextLayout(input, paragraph, d2);
        if (resultCache != null) {
            LruMap lru2 = (LruMap) resultCache.lru;
            if (lru2 != null) {
                lru2.put(new CacheKey(input), measured);
            } else {
                resultCache.lastKey = new CacheKey(input);
                resultCache.lastResult = measured;
            }
        }
        return measured;
    }
}
