/*
 * The expanded rental card's section (kind 0): the free vehicles of the booked group, one model row
 * each.
 */
package unnamed;

import kotlin.Unit;

public final class GroupSectionContent implements Func3 {
   public final GroupDetails group;
   public final int kind;

   public GroupSectionContent(GroupDetails group, int kind) {
      this.group = group;
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object scope, Object composerArg, Object changedArg) {
      UiComposer composer = (UiComposer) composerArg;
      int changed = (Integer) changedArg;
      if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
         // Iterates group.items in order. Each item is cast to VehicleSummary, so an element of
         // any other type throws ClassCastException.
         for (Object item : this.group.items) {
            VehicleSummary vehicle = (VehicleSummary) item;
            // Each row sits in its own movable group keyed by the vehicle id. endGroup closes that
            // group before the next row begins.
            composer.startMovableGroup(-1876235400, vehicle.id);
            // Lambda kind 7 draws the row from the vehicle's brand, model and plate.
            new ComposeLambda(7, new Item(vehicle.brand, vehicle.model, vehicle.plate)).invoke(scope, composer, 0);
            composer.endGroup(false);
         }
      } else {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }
}
