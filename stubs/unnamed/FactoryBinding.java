// Stand-in for Coil 3's NetworkFetcher.Factory (final there): hands on to the Ktor network fetcher over the client the block gives.
package unnamed;

import coil3.ImageLoader;
import coil3.Uri;
import coil3.fetch.Fetcher;
import coil3.network.NetworkFetcher;
import coil3.network.ktor3.KtorNetworkFetcher;
import coil3.request.Options;

public final class FactoryBinding implements Fetcher.Factory<Uri> {
   public final NetworkFetcher.Factory factory;

   public FactoryBinding(FactoryBlock block) {
      this.factory = KtorNetworkFetcher.factory(block);
   }

   @Override
   public Fetcher create(Uri data, Options options, ImageLoader imageLoader) {
      return this.factory.create(data, options, imageLoader);
   }
}
