// Stand-in for compose-resources' empty qualifier set (emptySet()), as StringResourceFactory5 spells it.
package unnamed;

import java.util.Set;

public final class NoQualifiers {
   public static final Set INSTANCE = DefaultLocale.INSTANCE;

   private NoQualifiers() {
   }
}
