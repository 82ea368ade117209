// Thin replacement for kotlinx.serialization's list serializer (ListSerializer(element)); the int is an unused merge id.
package unnamed;

import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;

public class ResourceKey implements KSerializer<List<Object>> {
    private final KSerializer<List<Object>> real;

    @SuppressWarnings("unchecked")
    public ResourceKey(KSerializer<?> element, int id) {
        real = BuiltinSerializersKt.ListSerializer((KSerializer<Object>) element);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return real.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, List<Object> value) {
        real.serialize(encoder, value);
    }

    @Override
    public List<Object> deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        return real.deserialize(decoder);
    }
}
