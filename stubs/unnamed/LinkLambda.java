// Stand-in for two Compose text-link lambdas. Kind 27 is the link box's measure block: before the text is laid out
// the box takes no space, then it measures its child within the constraints. The style block merges the link's
// base style with its focused, hovered and pressed styles as the flags say and lays it over the range.
package unnamed;

import java.util.Collections;
import kotlin.jvm.functions.Function3;

public final class LinkLambda implements Function3<Object, Object, Object, Object>, Func1 {
   private final ItemListController controller;
   private final AnnotatedRange range;
   private final InteractionFlags flags;

   public LinkLambda(int kind, ItemListController controller, AnnotatedRange range) {
      this(controller, range, null);
   }

   public LinkLambda(ItemListController controller, AnnotatedRange range, InteractionFlags flags) {
      this.controller = controller;
      this.range = range;
      this.flags = flags;
   }

   @Override
   public Object invoke(Object scope, Object measurable, Object constraints) {
      long limits = controller.status.getValue() == null ? ConstraintsFactory.create(0, 0, 0, 0)
            : ((ConstraintsHolder) constraints).constraints;
      Placeable placeable = ((MeasurableProvider) measurable).measure(limits);
      return ((DensityScope) scope).layout(placeable.X, placeable.Y, Collections.emptyMap(), new PlacementBlock(placeable, 3));
   }

   /** Adds the merged style over the link range to the builder of the shown text. */
   @Override
   public Object invoke(Object builder) {
      LinkStyles styles = ((LinkItem) range.item).styles();
      int bits = flags.flags.get();
      SpanStyleSpec style = styles.style;
      SpanStyleSpec[] overrides = {(bits & 2) != 0 ? styles.focusedStyle : null, (bits & 1) != 0 ? styles.hoveredStyle : null,
            (bits & 4) != 0 ? styles.pressedStyle : null};
      for (SpanStyleSpec override : overrides) {
         style = style == null ? override : style.merge(override);
      }
      if (style != null) {
         ((RichTextBuilder) builder).ranges.add(new MutableRange(range.start, range.end, style, ""));
      }
      return style;
   }
}
