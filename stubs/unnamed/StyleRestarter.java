// Stand-in for the restart block of ItemListController.renderFormatted (Compose's updateScope lambda).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class StyleRestarter implements Function2<Object, Object, Object> {
   private final ItemListController controller;
   private final Object[] arguments;
   private final Func1 block;
   private final int changed;

   public StyleRestarter(ItemListController controller, Object[] arguments, Func1 block, int changed, int kind) {
      this.controller = controller;
      this.arguments = arguments;
      this.block = block;
      this.changed = changed;
   }

   @Override
   public Object invoke(Object composer, Object force) {
      controller.renderFormatted(arguments, block, (UiComposer) composer, ComposerFlags.updateChangedFlags(changed | 1));
      return Unit.INSTANCE;
   }
}
