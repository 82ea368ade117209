// Stand-in for compose-resources' stringResource/pluralStringResource and Compose's Updater as the screens call them:
// the string functions read the .cvr lines through the real components-resources reader (getString/getPluralString)
// for the default locale; update hands on to ValueUpdater.set, flushUpdates has nothing pending to apply.
package unnamed;

import java.util.Locale;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.jetbrains.compose.resources.DensityQualifier;
import org.jetbrains.compose.resources.LanguageQualifier;
import org.jetbrains.compose.resources.PluralStringResourcesKt;
import org.jetbrains.compose.resources.RegionQualifier;
import org.jetbrains.compose.resources.ResourceEnvironment;
import org.jetbrains.compose.resources.StringResourcesKt;
import org.jetbrains.compose.resources.ThemeQualifier;

public final class ComposeSupport {
   private ComposeSupport() {
   }

   /** The environment of the default locale (the system one would ask AWT for the screen). */
   static ResourceEnvironment environment() {
      Locale locale = Locale.getDefault();
      return new ResourceEnvironment(new LanguageQualifier(locale.getLanguage()), new RegionQualifier(locale.getCountry()), ThemeQualifier.LIGHT, DensityQualifier.MDPI);
   }

   public static String text(StringResource res, Object[] args) {
      ResourceEnvironment environment = environment();
      try {
         return (String) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> args.length == 0
               ? StringResourcesKt.getString(environment, res.resource, continuation) // as stringResource(res): no %N$s replaced
               : StringResourcesKt.getString(environment, res.resource, args, continuation));
      } catch (InterruptedException e) {
         throw new IllegalStateException(e);
      }
   }

   public static String plural(PluralEntry res, int quantity, Object[] args) {
      ResourceEnvironment environment = environment();
      try {
         return (String) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> PluralStringResourcesKt.getPluralString(environment, res.resource, quantity, args, continuation));
      } catch (InterruptedException e) {
         throw new IllegalStateException(e);
      }
   }

   public static String stringResource(StringResource res, Composer composer) {
      return text(res, new Object[0]);
   }

   public static String stringResource(StringResource res, Object[] args, Composer composer) {
      return text(res, args);
   }

   public static String pluralStringResource(PluralEntry res, int quantity, Object[] args, Composer composer) {
      return plural(res, quantity, args);
   }

   public static void update(Object setter, Composer composer, Object value) {
      ValueUpdater.set(setter, (ComposerScope) composer, value);
   }

   /** The recording composer applies each node update at once, so nothing is left to flush. */
   public static void flushUpdates(Composer composer) {
   }
}
