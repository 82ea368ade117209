/*
 * The label of a photo slot in the current language (kind 25: the missing photos of the review).
 */
package unnamed;

public final class PhotoSlotLabel implements Func1 {
   public final int kind;

   public PhotoSlotLabel(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object slot) {
      return ((PhotoSlot) slot).label.resolve(LocaleInfo.INSTANCE.current());
   }
}
