// Stand-in for kotlinx.serialization's KSerializer under its obfuscated name: the real interface, so Json takes it.
package unnamed;

import kotlinx.serialization.KSerializer;

public interface vb2 extends KSerializer<Object> {
    /** Views a real serializer as a vb2. */
    @SuppressWarnings("unchecked")
    static vb2 of(KSerializer<?> serializer) {
        return serializer instanceof vb2 ? (vb2) serializer : new ForwardingSerializer((KSerializer<Object>) serializer);
    }
}
