// Stand-in for Compose's composition locals: LocalUriHandler and CompositionLocalProvider.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class CompositionLocals {
   /** LocalUriHandler: a LinkOpener, none by default. */
   public static final LocalKey linkOpener = new LocalKey(null);

   private CompositionLocals() {
   }

   /** CompositionLocalProvider(key provides value) { content }. */
   public static void provide(LocalKey key, Object value, Function2 content, Composer composer) {
      ((RecordingComposer) composer).provide(key, value, content);
   }
}
