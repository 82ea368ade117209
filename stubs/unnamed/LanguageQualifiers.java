// Stand-in for compose-resources' language qualifier set (setOf(LanguageQualifier(code))), as StringResourceFactory5 spells it.
package unnamed;

import java.util.Set;

public final class LanguageQualifiers {
   private LanguageQualifiers() {
   }

   public static Set of(String code) {
      return LocaleCode.of(code);
   }
}
