// Stand-in for a kotlinx.serialization route-class serializer: d = its descriptor as a v44.
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public interface Route extends vb2 {
    default v44 d() {
        SerialDescriptor descriptor = getDescriptor();
        return descriptor instanceof v44 ? (v44) descriptor : new ForwardingDescriptor(descriptor);
    }
}
