// Stand-in for compose-resources' language qualifier set (setOf(LanguageQualifier(code))), as ResourceProvider spells it.
package unnamed;

import java.util.Set;

public final class Qualifiers {
   private Qualifiers() {
   }

   public static Set language(String code) {
      return LocaleCode.of(code);
   }
}
