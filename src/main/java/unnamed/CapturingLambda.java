/*
 * Two no-argument lambdas of the shared fragments, picked by kind: 24 selects a charge kind chip
 * (writes the category into the kind state), 19 finds the first match of a pattern in the input
 * (the seed of a findAll sequence).
 */
package unnamed;

import kotlin.Unit;
import kotlin.text.Regex;

public final class CapturingLambda implements Func0 {
   public final int kind;
   public final Object first;
   public final Object second;

   public CapturingLambda(int kind, Object first, Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object invoke() {
      if (this.kind == 19) {
         return ((Regex) this.first).find((CharSequence) this.second, 0);
      }
      ((MutableValueState) this.second).setValue(this.first);
      return Unit.INSTANCE;
   }
}
