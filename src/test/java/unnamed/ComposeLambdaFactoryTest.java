package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import kotlin.Function;
import kotlin.Unit;
import org.junit.Test;

public class ComposeLambdaFactoryTest {
   @Test
   public void saverMergerAndPaletteFollowTheirDefaults() {
      // Colour saver: the unspecified colour (16) saves as false, any other as its ARGB int.
      assertEquals(Boolean.FALSE, ComposeLambdaFactory.COLOR_CHOOSER.invoke(null, new ClipStyle(16L)));
      long red = 0xffff0000L << 32;
      assertEquals(ColorUtils.toArgb(red), ComposeLambdaFactory.COLOR_CHOOSER.invoke(null, new ClipStyle(red)));

      // Accessibility-action merge: each missing field falls back on its own.
      Function<Object> action = new Function<Object>() { };
      TaggedValue merged = (TaggedValue) ComposeLambdaFactory.MERGER.invoke(new TaggedValue(null, action), new TaggedValue("Open", null));
      assertEquals("Open", merged.tag);
      assertSame(action, merged.value);

      // Palette: built from the provided theme colours.
      ColorStyle colors = new ColorStyle();
      ThemePalette[] palette = new ThemePalette[1];
      new ComposeHost(null).provide(ThemeLocals.key, new ThemeLocals.Values(colors)).setContent((c, changed) -> {
         palette[0] = (ThemePalette) ComposeLambdaFactory.WINDOW_FACTORY.invoke(c, 0);
         return Unit.INSTANCE;
      });
      assertSame(colors, palette[0].style);
   }
}
