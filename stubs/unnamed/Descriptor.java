// Stand-in for kotlinx.serialization's SerialDescriptor as the element type of type-parameter arrays.
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public interface Descriptor extends SerialDescriptor {
}
