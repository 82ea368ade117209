/*
 * Provides shared two-argument lambdas selected by kind. Kind 0 is a skip guard for composable
 * bodies, kind 1 a palette factory reading the current theme, kind 2 a saver turning a ClipStyle
 * into a storable value, and kind 3 a merger for TaggedValue pairs. The four singletons cover
 * kinds 0 to 3, and any other kind behaves like MERGER.
 */
package unnamed;

import java.util.WeakHashMap;
import kotlin.Function;
import kotlin.Unit;

public final class ComposeLambdaFactory implements Action {
   public static final ComposeLambdaFactory SKIP_GUARD = new ComposeLambdaFactory(0);
   public static final ComposeLambdaFactory WINDOW_FACTORY;
   public static final ComposeLambdaFactory COLOR_CHOOSER;
   public static final ComposeLambdaFactory MERGER;
   public final int kind;

   static {
      ComposeLambdaFactory instance = new ComposeLambdaFactory(1);
      WINDOW_FACTORY = instance;
      instance = new ComposeLambdaFactory(2);
      COLOR_CHOOSER = instance;
      instance = new ComposeLambdaFactory(3);
      MERGER = instance;
   }

   public ComposeLambdaFactory(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      int kind = this.kind;
      switch (kind) {
         case 0: {
            UiComposer composer = (UiComposer)first;
            int changed = ((Number)second).intValue();
            // changed = 2 passes 0 and false, while changed = 3 passes 1 and true; when
            // shouldExecute returns false, the rest of the group is skipped.
            if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 1: {
            UiComposer composer = (UiComposer)first;
            ((Number)second).intValue();
            // The startGroup and endGroup calls must pair up, and the palette is built from the
            // theme style read between them.
            composer.startGroup(-511854661);
            float disabledAlpha = Tokens.DISABLED_ALPHA;
            WeakHashMap cache = Caches.CACHE;
            ColorStyle style = ThemeLocals.current(composer).style;
            ThemePalette palette = new ThemePalette(style);
            composer.endGroup(false);
            return palette;
         }
         case 2: {
            SaveScope scope = (SaveScope)first;
            long value = ((ClipStyle)second).value;
            // A value of 16 is saved as Boolean FALSE; any other value is stored as its encoded
            // int.
            return value == 16L ? (Object)Boolean.FALSE : Integer.valueOf(StyleCodec.encode(value));
         }
         default: {
            TaggedValue current = (TaggedValue)first;
            TaggedValue fallback = (TaggedValue)second;
            String tag;
            // Each field falls back separately: a null current, or a null field within it, takes
            // that field from fallback, which must then be non-null.
            if (current == null || (tag = current.tag) == null) {
               tag = fallback.tag;
            }

            Function value;
            if (current == null || (value = current.value) == null) {
               value = fallback.value;
            }

            return new TaggedValue(tag, value);
         }
      }
   }
}
