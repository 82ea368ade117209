// Stand-in for the restart block of ItemListController.render (Compose's updateScope lambda).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class GroupRestarter implements Function2<Object, Object, Object> {
   private final int changed;
   private final ItemListController controller;

   public GroupRestarter(int changed, int kind, ItemListController controller) {
      this.changed = changed;
      this.controller = controller;
   }

   @Override
   public Object invoke(Object composer, Object force) {
      controller.render(ComposerFlags.updateChangedFlags(changed | 1), (UiComposer) composer);
      return Unit.INSTANCE;
   }
}
