/*
 * Stand-in for kotlinx.serialization's GeneratedSerializer under its obfuscated name: a hand-written serializer
 * implements a (child serializers), b (deserialize), c (serialize) and d (descriptor); the real Json reaches them
 * through the KSerializer methods, which hand the real decoder or encoder on in an adapter.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;

public interface gp1 extends GeneratedSerializer<Object> {
    vb2[] a();

    Object b(xu0 decoder);

    void c(ps encoder, Object value);

    v44 d();

    @Override
    default KSerializer<?>[] childSerializers() {
        return a();
    }

    @Override
    default Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        return b(new DecoderAdapter(decoder));
    }

    @Override
    default void serialize(Encoder encoder, Object value) {
        c(new EncoderAdapter(encoder), value);
    }

    @Override
    default SerialDescriptor getDescriptor() {
        return d();
    }
}
