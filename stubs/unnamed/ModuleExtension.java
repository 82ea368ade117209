// Stand-in for Coil 3's decoder service-loader target; none is registered here.
package unnamed;

import coil3.util.DecoderServiceLoaderTarget;

public interface ModuleExtension extends DecoderServiceLoaderTarget {
}
