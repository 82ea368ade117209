/*
 * Layout, ordering and node pieces are tested here. A row measure policy measures each child with
 * the incoming constraints, sizes itself to the widest and tallest, and publishes that size to a
 * holder. The rest covers prioritized item ordering, a font-resolution action, node factories that
 * update in place and invalidate only when needed, and an operation that applies a converter to a
 * composition target.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ComposeFragmentsTest {
    /**
     * Child with a fixed size that records the constraints it was measured with. Its minimum
     * intrinsics are half its maximums, so the tests can tell min from max.
     */
    private static final class FixedChild implements MeasurableChild {
        final int width;
        final int height;
        long constraints;

        FixedChild(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public PlacedChild measure(long constraints) {
            this.constraints = constraints;
            return new PlacedChild(width, height);
        }

        public int maxIntrinsicWidth(int height) { return width; }
        public int minIntrinsicWidth(int height) { return width / 2; }
        public int maxIntrinsicHeight(int width) { return height; }
        public int minIntrinsicHeight(int width) { return height / 2; }
    }

    /**
     * Measure context whose layout call only packs its arguments into a LayoutResult, with the
     * lookahead flag chosen per test.
     */
    private static MeasureContext pass(boolean lookahead) {
        return new MeasureContext() {
            public boolean isLookahead() { return lookahead; }
            public LayoutResult layout(int width, int height, Map lines, PlaceAction placement) {
                return new LayoutResult(width, height, lines, placement);
            }
        };
    }

    @Test
    public void rowMeasurePolicyMeasuresEveryChildAndTakesTheLargestSize() {
        SizeHolder holder = new SizeHolder(null);
        RowMeasurePolicy policy = new RowMeasurePolicy(holder);
        FixedChild wide = new FixedChild(40, 10);
        FixedChild tall = new FixedChild(20, 30);

        // Widths 40 and 20 give 40, and heights 10 and 30 give 30. The constraints 77 reach each
        // child unchanged.
        LayoutResult result = policy.measure(pass(false), Arrays.asList(wide, tall), 77L);
        result.placeChildren();

        assertEquals(40, result.width);
        assertEquals(30, result.height);
        assertEquals(77L, tall.constraints);
        // The holder gets the width in the high 32 bits and the height in the low 32 bits.
        assertEquals(new PackedSize(40L << 32 | 30), holder.size.getValue());
        assertTrue(((PlacedChild) ((PlaceAction) result.placement).placeables.get(1)).placed);
    }

    @Test
    public void rowMeasurePolicyStopsPublishingRegularPassesAfterALookahead() {
        SizeHolder holder = new SizeHolder(null);
        RowMeasurePolicy policy = new RowMeasurePolicy(holder);

        // After a lookahead pass publishes 5x6, the later regular pass measuring 50x60 does not
        // overwrite it.
        policy.measure(pass(true), Arrays.asList(new FixedChild(5, 6)), 0L);
        policy.measure(pass(false), Arrays.asList(new FixedChild(50, 60)), 0L);

        assertEquals(new PackedSize(5L << 32 | 6), holder.size.getValue());
    }

    @Test
    public void rowMeasurePolicyIntrinsicsAreTheLargestOfTheChildren() {
        RowMeasurePolicy policy = new RowMeasurePolicy(new SizeHolder(null));
        List children = Arrays.asList(new FixedChild(8, 40), new FixedChild(30, 6), new FixedChild(12, 20));

        // Max width is the largest max of 8, 30, 12 = 30, and min width the largest min of 4, 15,
        // 6 = 15. Heights work the same way, giving 40 and 20. No children gives 0.
        assertEquals(30, policy.maxIntrinsicWidth(null, children, 0));
        assertEquals(15, policy.minIntrinsicWidth(null, children, 0));
        assertEquals(40, policy.maxIntrinsicHeight(null, children, 0));
        assertEquals(20, policy.minIntrinsicHeight(null, children, 0));
        assertEquals(0, policy.maxIntrinsicWidth(null, Collections.emptyList(), 0));
    }

    /**
     * A negative extras count leaves the bundle null; zero or more builds a bundle with that many
     * int entries.
     */
    private static PrioritizedItem item(boolean high, int rank, int extras, boolean sticky) {
        Bundle bundle = null;
        if (extras >= 0) {
            bundle = new Bundle();
            for (int i = 0; i < extras; i++) {
                bundle.putInt("k" + i, i);
            }
        }
        return new PrioritizedItem(null, bundle, high, rank, sticky);
    }

    @Test
    public void prioritizedItemsOrderByPriorityRankExtrasThenSticky() {
        PrioritizedItem plain = item(false, 1, -1, false);
        PrioritizedItem sticky = item(false, 1, -1, true);
        PrioritizedItem fewExtras = item(false, 1, 1, false);
        PrioritizedItem moreExtras = item(false, 1, 2, false);
        PrioritizedItem ranked = item(false, 2, -1, false);
        PrioritizedItem high = item(true, 0, -1, false);
        List<PrioritizedItem> items = new ArrayList<>(Arrays.asList(high, moreExtras, ranked, sticky, fewExtras, plain));

        // Ascending order puts low priority before high, then lower rank first, then no bundle
        // before a bundle and fewer extras before more, and only on a full tie non-sticky before
        // sticky.
        Collections.sort(items);

        assertEquals(Arrays.asList(plain, sticky, fewExtras, moreExtras, ranked, high), items);
        assertEquals(1, fewExtras.compareTo(sticky));
        assertEquals(0, plain.compareTo(item(false, 1, -1, false)));
        // Comparing with something that is not an item throws ClassCastException rather than
        // returning a result.
        assertThrows(ClassCastException.class, () -> plain.compareTo("other"));
    }

    @Test
    public void fontResolveActionReadsTheStateAndFailsWhileItIsUnset() {
        FontResolutionNode node = new FontResolutionNode();
        // With fontResolutionState unset, run throws IllegalStateException. Once it is set, each
        // run reads it once, whether built with 0 or 1.
        assertThrows(IllegalStateException.class, () -> new FontResolveAction(node, 0).run());

        int[] reads = {0};
        node.fontResolutionState = () -> reads[0]++;
        new FontResolveAction(node, 0).run();
        new FontResolveAction(node, 1).run();
        assertEquals(2, reads[0]);
    }

    @Test
    public void functionNodeFactoryHandsItsBlockToTheAttachedLayer() {
        Converter block = value -> value;
        FunctionNodeFactory factory = new FunctionNodeFactory(block);
        // create builds a node that holds the factory's block.
        DependencyNode node = (DependencyNode) factory.create();
        assertSame(block, node.function);

        Converter next = value -> null;
        Port port = new Port();
        node.layer.output = port;
        // update swaps the function. While the graph is inactive the port stays uninvalidated;
        // once it is active the port receives the block and is invalidated.
        new FunctionNodeFactory(next).update(node);
        assertSame(next, node.function);
        assertFalse(port.invalidated);

        node.graph.active = true;
        new FunctionNodeFactory(block).update(node);
        assertSame(block, port.block);
        assertTrue(port.invalidated);
        // Equality follows the block by identity: the same block is equal, a different lambda with
        // the same body is not.
        assertEquals(factory, new FunctionNodeFactory(block));
        assertFalse(factory.equals(new FunctionNodeFactory(value -> value)));
    }

    @Test
    public void valueNodeElementInvalidatesOnlyWhenTheValueChanges() {
        ValueNode node = (ValueNode) new ValueNodeElement(new NodeValue("a")).create();

        // Updating with an equal value leaves invalidations at 0. A different value raises it to 1
        // and stores the new value.
        new ValueNodeElement(new NodeValue("a")).update(node);
        assertEquals(0, node.invalidations);
        new ValueNodeElement(new NodeValue("b")).update(node);
        assertEquals(1, node.invalidations);
        assertEquals(new NodeValue("b"), node.current);
    }

    @Test
    public void invokeOperationAppliesItsConverterToTheComposition() {
        CompositionTarget target = new CompositionTarget() { };
        Object[] seen = {null};
        Converter apply = value -> seen[0] = value;

        // The converter receives the composition target taken from the operation's arguments.
        InvokeOperation.INSTANCE.execute(new OperationArgs(apply, target), null, null, null, null);

        assertSame(target, seen[0]);
        assertEquals(0, InvokeOperation.INSTANCE.intCount);
        // The shared instance reports 0 int and 2 object slots, while one built with 3, 2, 2
        // reports 0 object slots.
        assertEquals(2, InvokeOperation.INSTANCE.objectCount);
        assertEquals(0, new InvokeOperation(3, 2, 2).objectCount);
        assertEquals("InvokeOperation", InvokeOperation.INSTANCE.toString());
    }
}
