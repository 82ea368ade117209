// Stand-in for Compose's CompositionLocal: a key with a default value or default factory; consume returns the
// innermost provided value.
package unnamed;

import kotlin.jvm.functions.Function0;

public class LocalKey {
   private final Function0 defaultFactory;

   public LocalKey(Function0 defaultFactory) {
      this.defaultFactory = defaultFactory;
   }

   /** A local whose default is a fixed value. */
   public static LocalKey of(Object defaultValue) {
      return new LocalKey(() -> defaultValue);
   }

   Object defaultValue() {
      return defaultFactory == null ? null : defaultFactory.invoke();
   }
}
