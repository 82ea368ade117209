// Stand-in for Compose's link-range lambda: the link range clipped to the laid-out text (none before layout).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class RangeLambda implements Function0<Object> {
   private final ItemListController controller;
   private final AnnotatedRange range;

   public RangeLambda(int kind, ItemListController controller, AnnotatedRange range) {
      this.controller = controller;
      this.range = range;
   }

   @Override
   public Object invoke() {
      TextLayout layout = (TextLayout) controller.status.getValue();
      return layout == null ? null : ItemListController.clipToLength(range, layout);
   }
}
