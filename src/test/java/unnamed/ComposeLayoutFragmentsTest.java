/*
 * Lazy-list and text layout parts are tested here. Item measuring composes each index once and
 * caches its placeables within a pass, and a paragraph layout cache keeps a set number of slots. A
 * fling helper scrolls directly or through nested scroll and finds item offsets. The rest covers a
 * spring-spec supplier and sheet lambdas that compose a sheet again from the arguments they
 * captured.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import org.junit.Test;

public class ComposeLayoutFragmentsTest {
    /**
     * Records every constraints value it is measured with and returns a 10x20 placeable each time.
     */
    private static final class Child implements ChildMeasurable {
        final List<Long> measuredWith = new ArrayList<>();

        public Object measureWith(long constraints) {
            measuredWith.add(constraints);
            return new PlacedChild(10, 20);
        }
    }

    @Test
    public void lazyItemsMeasureComposesAnItemOnceAndMeasuresItsChildren() {
        List<Object> composed = new ArrayList<>();
        Child first = new Child();
        Child second = new Child();
        ItemProvider provider = new ItemProvider() {
            public Object keyAt(int index) { return "k" + index; }
            public Object contentTypeAt(int index) { return null; }
        };
        ItemLayout layout = new ItemLayout(provider, (index, key, type) -> new LazyItemContent(index, key, null),
                new ItemLayout.ItemMeasureScope() {
                    public List composeContent(LazyItemContent content, Object key) {
                        composed.add(key);
                        return Arrays.asList(first, second);
                    }
                    public ItemLayoutDirection getLayoutDirection() { return ItemLayoutDirection.Ltr; }
                });
        // Three items with spacing 8. The test expects child constraints to keep the 500 max
        // height and to have an unbounded max width.
        LazyItemsMeasure pass = new LazyItemsMeasure(ConstraintsFactory.create(0, 300, 0, 500), false, provider, layout, 3, 8,
                null, null, 0, 0, 0L, new ServiceRef());

        MeasuredItem item = pass.measureItem(0, 111L);
        // A second measureItem for index 0 returns the same placeables without measuring again, so
        // the second child saw only 111.
        assertSame(item.placeables, pass.measureItem(0, 222L).placeables);
        assertEquals(Arrays.asList(111L), second.measuredWith);
        assertEquals("k0", item.key);
        // Spacing 8 follows every item except the last, so index 2 of 3 gets 0.
        assertEquals(8, item.spacing);
        assertEquals(0, pass.measureItem(2, 1L).spacing);

        // A fresh pass over the same layout measures index 0 again with 5 but does not compose it
        // again. composed keeps only k0 and k2, so composed content outlives a single pass.
        new LazyItemsMeasure(0L, false, provider, layout, 3, 8, null, null, 0, 0, 0L, new ServiceRef()).measureItem(0, 5L);
        assertEquals(Arrays.asList("k0", "k2"), composed);
        assertEquals(Arrays.asList(111L, 1L, 5L), first.measuredWith);
        assertEquals(500, ConstraintBits.maxHeight(pass.childConstraints));
        assertEquals(ConstraintsFactory.INFINITY, ConstraintBits.maxWidth(pass.childConstraints));
    }

    private static final ScreenDensity DENSITY = ScreenDensity.of(1f, 1f);
    private static final TextStyleSpec STYLE = new TextStyleSpec(new SpanStyleSpec(SpanStyleSpec.UNSPECIFIED_COLOR,
            TextUnits.pack(20f, TextUnits.SP), null, null, SpanStyleSpec.UNSPECIFIED_UNIT, SpanStyleSpec.UNSPECIFIED_COLOR, null),
            null, SpanStyleSpec.UNSPECIFIED_UNIT);
    private static final long CONSTRAINTS = ConstraintsFactory.create(0, 200, 0, 1000);

    /**
     * Measures the text with one 20sp style, at most one line, within constraints 200 wide, at
     * density 1.
     */
    private static TextLayout measure(LayoutCache cache, String text) {
        return LayoutCache.measureParagraph(cache, new AnnotatedText(text, Collections.emptyList()), STYLE, true, 1, CONSTRAINTS,
                LayoutDir.Ltr, DENSITY, null, 0);
    }

    @Test
    public void layoutCacheReusesTheMeasuredParagraphForTheSameInput() {
        LayoutCache cache = new LayoutCache(null, DENSITY, LayoutDir.Ltr, 4);

        TextLayout first = measure(cache, "hello");
        TextLayout again = measure(cache, "hello");

        // The paragraph is reused for the same input, but each call returns a new layout object.
        assertSame(first.paragraph, again.paragraph);
        assertNotSame(first, again);
        // The width sits in the high 32 bits of size: "hello" measures 50, while the long line is
        // capped at the constraints' 200.
        assertEquals(50, (int) (again.size >> 32));
        assertEquals(200, (int) (measure(cache, "a much longer line of text").size >> 32));
    }

    @Test
    public void layoutCacheSingleSlotKeepsOnlyTheLastInputAndNoCacheKeepsNothing() {
        LayoutCache single = new LayoutCache(null, DENSITY, LayoutDir.Ltr, 1);
        TextLayout hello = measure(single, "hello");
        assertSame(hello.paragraph, measure(single, "hello").paragraph);
        // With one slot a different input evicts "hello", so its next measure builds a new
        // paragraph. A size of 0 keeps nothing at all.
        measure(single, "other");
        assertNotSame(hello.paragraph, measure(single, "hello").paragraph);

        LayoutCache none = new LayoutCache(null, DENSITY, LayoutDir.Ltr, 0);
        assertNotSame(measure(none, "hello").paragraph, measure(none, "hello").paragraph);
    }

    private static ScrollingLogic fling(boolean scrolling) {
        return new ScrollingLogic(new ScrollableState() {
            public boolean isScrollInProgress() { return scrolling; }
            public Object scroll(MutatePriority priority, Function2<Object, Object, ?> block, Continuation<? super Unit> continuation) { return Unit.INSTANCE; }
            public float dispatchRawDelta(float delta) { return delta; }
        }, Axis.Vertical, false);
    }

    @Test
    public void lazyListFlingHelperForwardsOrScrollsThroughTheNestedScroll() {
        // This nested scroll consumes half of every offset.
        NestedScrollScope halfConsumed = (source, offset) -> OffsetMath.times(0.5f, offset);

        // Kind 0 scrolls the scope directly and returns its result, 4 - 1 = 3. Kind 1 goes through
        // nested scroll: 10 at half gives 5 while a scroll is in progress. With no scroll in
        // progress a zero delta passes, but a nonzero one throws FlingCancellationException.
        assertEquals(3f, new LazyListFlingHelper(0, (ScrollScope) delta -> delta - 1, null).scrollBy(4f), 0f);
        assertEquals(5f, new LazyListFlingHelper(1, fling(true), halfConsumed).scrollBy(10f), 0f);
        assertEquals(0f, new LazyListFlingHelper(1, fling(false), halfConsumed).scrollBy(0f), 0f);
        assertThrows(FlingCancellationException.class, () -> new LazyListFlingHelper(1, fling(false), halfConsumed).scrollBy(10f));
    }

    @Test
    public void lazyListFlingHelperFindsOrEstimatesAnItemOffset() {
        ServiceRef state = new ServiceRef();
        LazyListFlingHelper helper = new LazyListFlingHelper(1, null, state);
        // Before any layout is known the offset is 0.
        assertEquals(0, LazyListFlingHelper.itemOffset(helper, 3));

        // Visible items 4 to 6 start at -20, 30 and 80, each 50 tall. A visible index gives its
        // own offset, so 5 gives 30. Others are projected by 50 per item: 10 is four past 6, so 80
        // + 200 = 280, and 2 is two before 4, so -20 - 100 = -120. The last index is the last
        // visible one, 6.
        state.onLayout(Arrays.asList(new LazyListItemInfo(4, -20, 50), new LazyListItemInfo(5, 30, 50), new LazyListItemInfo(6, 80, 50)));
        assertEquals(30, LazyListFlingHelper.itemOffset(helper, 5));
        assertEquals(280, LazyListFlingHelper.itemOffset(helper, 10));
        assertEquals(-120, LazyListFlingHelper.itemOffset(helper, 2));
        assertEquals(6, helper.getLastIndex());
    }

    @Test
    public void stateSupplierBuildsTheSpringSpecOrReadsTheCurrentOne() {
        ScaleSpec[] current = {new ScaleSpec(0.5f, 200f, null)};
        ScaleHolder holder = new ScaleHolder(400f, 0.01f, () -> current[0]);

        // Kind 0 builds ScaleSpec(1, 400, 0.01) from the holder's two values. Kind 1 reads the
        // supplier when create runs, so the spec set just before is the one wrapped.
        assertEquals(new ScaleSpec(1f, 400f, 0.01f), new StateSupplier(holder, 0).create());
        StateSupplier reader = new StateSupplier(holder, 1);
        current[0] = new ScaleSpec(0.75f, 50f, null);
        assertSame(current[0], ((ScaleSpecState) reader.create()).spec);
    }

    /**
     * Slot content that counts how many times it has been composed.
     */
    private static final class Slot implements SlotContent, Function2<Object, Object, Object> {
        int runs;

        public Object invoke(Object composer, Object changed) {
            runs++;
            return Unit.INSTANCE;
        }
    }

    @Test
    public void sheetRestartLambdasComposeTheSheetAgainFromTheirCapturedArguments() {
        Slot sheetBody = new Slot();
        ComposableFunction dismiss = () -> Unit.INSTANCE;
        TextLayoutRenderer renderer = new TextLayoutRenderer(null, null, dismiss, null, null, null, 0f, true, null, 0L, 0L, 0f,
                null, null, sheetBody, 0);
        Slot fieldBody = new Slot();
        ResourceProvider2 close = () -> Unit.INSTANCE;
        TextFieldSlotContent field = new TextFieldSlotContent(close, null, null, 0f, true, null, 0L, 0L, 0L, null, null, null,
                fieldBody, 0);
        RecordingComposer composer = new RecordingComposer(null);

        // Both restart objects compose into one recording tree, the sheet node first and the
        // field's sheet second. Each keeps the onDismiss it captured and runs its body once.
        composer.setContent((c, changed) -> {
            renderer.draw(c, 0);
            return field.invoke(c, 0);
        });

        assertEquals("sheet", composer.rootNode.children.get(0).kind);
        assertSame(dismiss, composer.rootNode.children.get(0).get("onDismiss"));
        assertSame(close, composer.rootNode.children.get(1).get("onDismiss"));
        assertEquals(1, sheetBody.runs);
        assertEquals(1, fieldBody.runs);
    }
}
