/*
 * The rental card's action button (kind 13): runs the group's request or change-vehicle action.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionLambda implements Func0 {
   public final GroupActions actions;
   public final int kind;

   public ActionLambda(GroupActions actions, int kind) {
      this.actions = actions;
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      ((Function0) this.actions.onRequest).invoke();
      return Unit.INSTANCE;
   }
}
