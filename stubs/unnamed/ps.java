/*
 * Stand-in for kotlinx.serialization's Encoder and CompositeEncoder under their obfuscated name: D = beginStructure,
 * V = encodeIntElement, Y = encodeNullableSerializableElement, f0 = endStructure.
 */
package unnamed;

public interface ps {
    ps D(v44 descriptor);

    void V(int index, int value, v44 descriptor);

    void Y(v44 descriptor, int index, vb2 serializer, Object value);

    void f0(v44 descriptor);
}
