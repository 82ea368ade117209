/*
 * The review summary's spellings of the information row (j) and of equality (r).
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ObjectsCompat {
   private ObjectsCompat() {
   }

   public static final void j(String label, String value, Object modifier, Object trailing, Composer composer, int changed, int defaults) {
      UiKit.infoRow(label, value, modifier, trailing, (UiComposer) composer, changed, defaults);
   }

   public static final boolean r(Object first, Object second) {
      return Intrinsics.areEqual(first, second);
   }
}
