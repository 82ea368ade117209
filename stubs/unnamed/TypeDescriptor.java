// Stand-in for kotlinx.serialization's SerialDescriptor as Decoder.java names it.
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public interface TypeDescriptor extends SerialDescriptor {
}
