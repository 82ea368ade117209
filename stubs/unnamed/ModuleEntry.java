// Stand-in for Coil 3's network fetcher service-loader target: the Ktor network fetcher for coil3.Uri, at the default priority.
package unnamed;

import coil3.Uri;
import coil3.fetch.Fetcher;
import coil3.util.FetcherServiceLoaderTarget;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class ModuleEntry implements FetcherServiceLoaderTarget<Uri> {
   @Override
   public Fetcher.Factory<Uri> factory() {
      return new FactoryBinding(new FactoryBlock(25));
   }

   @Override
   public KClass<Uri> type() {
      return JvmClassMappingKt.getKotlinClass(Uri.class);
   }
}
