// Stand-in for compose-resources' empty qualifier set (emptySet()) of a default-locale variant, under its three spellings.
package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class DefaultLocale {
   public static final Set INSTANCE = SetsKt.emptySet();
   public static final Set EMPTY = INSTANCE;
   public static final Set DEFAULT = INSTANCE;

   private DefaultLocale() {
   }
}
