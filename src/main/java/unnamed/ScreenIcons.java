/*
 * The warning mark: the trailing content of the review's missing-photos row (warningMark), and its icon; the
 * back arrow of the top bars.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ScreenIcons {
   public static final IconImage warningIcon = new IconImage("warning", 24.0F, 24.0F, "M12,2 L23,21 L1,21 Z", "M11,9 L13,9 L13,15 L11,15 Z", "M11,17 L13,17 L13,19 L11,19 Z");
   public static final IconImage backIcon = new IconImage("back", 24.0F, 24.0F, "M20,12 L4,12", "M10,6 L4,12 L10,18");
   public static final Function3<Object, Object, Object, Object> warningMark = (scope, composer, changed) -> {
      Widgets.icon(warningIcon, null, null, (Composer) composer);
      return Unit.INSTANCE;
   };

   private ScreenIcons() {
   }
}
