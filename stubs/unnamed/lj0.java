/*
 * Stand-in for kotlinx.serialization's CompositeDecoder under its obfuscated name: i = decodeElementIndex
 * (-1 when done), x = decodeIntElement, h = decodeNullableSerializableElement, r = endStructure.
 */
package unnamed;

public interface lj0 extends StructureDecoder {
    int i(v44 descriptor);

    int x(v44 descriptor, int index);

    Object h(v44 descriptor, int index, vb2 serializer, Object previous);

    void r(v44 descriptor);
}
