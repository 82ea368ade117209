/*
 * Header of the rental card (DamageDetailsComposable 0): the brand header over the booked group and
 * the case label.
 */
package unnamed;

import kotlin.Unit;

public final class GroupHeaderContent implements Func3 {
   public final GroupDetails group;
   public final CaseState caseState;
   public final boolean expanded;

   public GroupHeaderContent(GroupDetails group, CaseState caseState, boolean expanded) {
      this.group = group;
      this.caseState = caseState;
      this.expanded = expanded;
   }

   @Override
   public final Object invoke(Object scope, Object composerArg, Object changedArg) {
      UiComposer composer = (UiComposer) composerArg;
      int changed = (Integer) changedArg;
      // 0x11 keeps the bits valued 1 and 16, and the check is false only when the result is
      // exactly 16, that is bit 0 clear and bit 4 set.
      if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
         // Lambda kind 3 receives the group summary name, the case label and an empty third text,
         // and draws them in the caller's scope with changed 0.
         new ComposeLambda(3, new Labels(this.group.summary.name, this.caseState.label, "")).invoke(scope, composer, 0);
      } else {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }
}
