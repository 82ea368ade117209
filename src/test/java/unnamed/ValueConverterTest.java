/*
 * Checks ValueConverter kinds as plain functions: a colour to a four-component vector, a packed
 * offset to Vector2 and back, and two drawing kinds. The drawing kinds are observed through a
 * PaintScope that records one value from each draw call.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class ValueConverterTest {
    @Test
    public void colourGoesToAnOklabVectorWithItsAlphaLast() {
        // The first three components are compared within 0.001, and alpha is expected as the last
        // component.
        ColorValue red = (ColorValue) ValueConverter.KIND_2.convert(new ColorUtils(0xFFFF0000L << 32));
        assertEquals(0.628f, red.v1, 0.001f);
        assertEquals(0.225f, red.v2, 0.001f);
        assertEquals(0.126f, red.v3, 0.001f);
        assertEquals(1f, red.v4, 0.001f);
    }

    @Test
    public void offsetAndVectorConvertBothWays() {
        Vector2 vector = (Vector2) ValueConverter.KIND_4.convert(new PackedValue(0x3F80000040000000L));
        assertEquals(1f, vector.x, 0f);
        assertEquals(2f, vector.y, 0f);
        // Converting back must reproduce the exact packed long.
        assertEquals(0x3F80000040000000L, ((PackedValue) ValueConverter.KIND_5.convert(vector)).packed);
    }

    @Test
    public void kind11DrawsOnceWithTheDefaultColourAndKind10DrawsNothing() {
        List<Object> draws = new ArrayList<>();
        // Records values[1] of each draw, so the list shows that KIND_10 adds nothing and KIND_11
        // adds one default colour.
        PaintScope scope = (operation, values) -> draws.add(values[1]);
        ValueConverter.KIND_10.convert(scope);
        ValueConverter.KIND_11.convert(scope);
        assertEquals(List.of(ColorUtils.DEFAULT_COLOR), draws);
    }
}
