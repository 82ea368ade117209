// Stand-in for Coil 3's ServiceLoaderComponentRegistry: the fetcher targets (modules) and decoder targets (extensions), each loaded once.
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ModuleRegistry {
   public static final Lazy modules = LazyKt.lazy(new ResourceProvider(19));
   public static final Lazy extensions = LazyKt.lazy(new ResourceProvider(20));

   private ModuleRegistry() {
   }
}
