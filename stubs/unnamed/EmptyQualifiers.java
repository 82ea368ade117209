// Stand-in for compose-resources' empty qualifier set (emptySet()), as ResourceProvider spells it.
package unnamed;

import java.util.Set;

public final class EmptyQualifiers {
   public static final Set INSTANCE = DefaultLocale.INSTANCE;

   private EmptyQualifiers() {
   }
}
