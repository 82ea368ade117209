/*
 * Checks ItemListController.clipToLength against a layout of "Read the terms now" at 14sp and
 * density 1, limited to 70 pixels wide. In this layout the laid-out text ends at offset 9. A range
 * that runs past that offset is cut there, a range that ends before it is kept whole, and a range
 * that starts after it is dropped.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import org.junit.Test;

public class ItemListControllerClipTest {
    @Test
    public void clipToLengthCutsARangeAtTheEndOfTheLastLaidOutLine() {
        TextIntrinsics intrinsics = new TextIntrinsics(new AnnotatedText("Read the terms now", new ArrayList<>()),
                new TextStyleSpec(new SpanStyleSpec(16L, TextUnits.pack(14f, TextUnits.SP), null, null, 0L, 16L, null), null, 0L),
                new ArrayList<>(), ScreenDensity.of(1f, 1f), null, true);
        TextLayout layout = new TextLayout(null, new ParagraphLayout(intrinsics, ConstraintsFactory.create(0, 70, 0, Integer.MAX_VALUE), 1, 1), 0L);
        // Range 5–12 runs past offset 9, so its end becomes 9.
        assertEquals(9, ItemListController.clipToLength(new AnnotatedRange("x", 5, 12, ""), layout).end);
        // Range 2–4 ends before offset 9 and is returned unchanged.
        assertEquals(4, ItemListController.clipToLength(new AnnotatedRange("x", 2, 4, ""), layout).end);
        // Range 10–14 starts after offset 9, so nothing is left and the result is null.
        assertNull(ItemListController.clipToLength(new AnnotatedRange("x", 10, 14, ""), layout));
    }
}
