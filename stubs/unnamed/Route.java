// Stand-in for a kotlinx.serialization route-class serializer: d = its descriptor as a v44.
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;

public interface Route extends vb2 {
    default v44 d() {
        SerialDescriptor descriptor = getDescriptor();
        return descriptor instanceof v44 ? (v44) descriptor : new ForwardingDescriptor(descriptor);
    }

    /** Views a real route serializer as a Route. */
    static Route of(KSerializer<?> serializer) {
        vb2 real = vb2.of(serializer);
        return new Route() {
            @Override
            public SerialDescriptor getDescriptor() {
                return real.getDescriptor();
            }

            @Override
            public void serialize(Encoder encoder, Object value) {
                real.serialize(encoder, value);
            }

            @Override
            public Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
                return real.deserialize(decoder);
            }
        };
    }
}
