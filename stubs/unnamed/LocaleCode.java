// Stand-in for compose-resources' language qualifier sets: each spelling gives setOf(LanguageQualifier(code)); items() turns variants into the real ResourceItems.
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.collections.SetsKt;
import org.jetbrains.compose.resources.LanguageQualifier;

public final class LocaleCode {
   private LocaleCode() {
   }

   public static Set of(String code) {
      return SetsKt.setOf(new LanguageQualifier(code));
   }

   public static Set forLanguage(String code) {
      return of(code);
   }

   public static Set qualifiersFor(String code) {
      return of(code);
   }

   public static Set languageQualifier(String code) {
      return of(code);
   }

   static Set items(Collection variants) {
      Set items = new LinkedHashSet();
      Iterator iterator = variants.iterator();
      while (iterator.hasNext()) {
         items.add(((ResourceVariant) iterator.next()).item());
      }
      return items;
   }
}
