/*
 * The remove button of a charge line (kind 23): hands the line's remove key to onRemove.
 */
package unnamed;

import kotlin.Unit;

public final class ChargeLineAction implements Func0 {
   public final int kind;
   public final Func1 onRemove;
   public final ChargeLine line;

   public ChargeLineAction(int kind, Func1 onRemove, ChargeLine line) {
      this.kind = kind;
      this.onRemove = onRemove;
      this.line = line;
   }

   @Override
   public final Object invoke() {
      this.onRemove.invoke(this.line.removeKey);
      return Unit.INSTANCE;
   }
}
