// Stand-in for the compareBy { it.priority() } lambdas that order Coil 3's service-loaded fetchers (19) and decoders (20).
package unnamed;

import java.util.Comparator;

import coil3.util.DecoderServiceLoaderTarget;
import coil3.util.FetcherServiceLoaderTarget;

public final class OrderComparator implements Comparator {
   public final int kind;

   public OrderComparator(int kind) {
      this.kind = kind;
   }

   @Override
   public int compare(Object a, Object b) {
      if (this.kind == 19) {
         return Integer.compare(((FetcherServiceLoaderTarget) a).priority(), ((FetcherServiceLoaderTarget) b).priority());
      }
      return Integer.compare(((DecoderServiceLoaderTarget) a).priority(), ((DecoderServiceLoaderTarget) b).priority());
   }
}
