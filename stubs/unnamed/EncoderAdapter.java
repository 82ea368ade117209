// Thin replacement for kotlinx.serialization's Encoder and CompositeEncoder under the app's obfuscated members.
package unnamed;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

final class EncoderAdapter implements ps {
    private final Encoder encoder;
    private final CompositeEncoder composite;

    EncoderAdapter(Encoder encoder) {
        this(encoder, null);
    }

    private EncoderAdapter(Encoder encoder, CompositeEncoder composite) {
        this.encoder = encoder;
        this.composite = composite;
    }

    @Override
    public ps D(v44 descriptor) {
        return new EncoderAdapter(encoder, encoder.beginStructure(descriptor));
    }

    @Override
    public void V(int index, int value, v44 descriptor) {
        composite.encodeIntElement(descriptor, index, value);
    }

    @Override
    public void Y(v44 descriptor, int index, vb2 serializer, Object value) {
        composite.encodeNullableSerializableElement(descriptor, index, serializer, value);
    }

    @Override
    public void f0(v44 descriptor) {
        composite.endStructure(descriptor);
    }
}
