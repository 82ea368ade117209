/*
 * Reads primitive, string, nullness, inline and structured values from an encoded source.
 */
package unnamed;

public interface Decoder {
    /**
     * Hands this decoder to the deserializer, which reads whatever values it needs from it.
     */
    default Object decodeWith(final Deserializer deserializer) {
        deserializer.getClass();
        return deserializer.deserialize(this);
    }

    float readFloat();

    StructureDecoder readElement(final TypeDescriptor p0);

    int readIndex(final TypeDescriptor p0);

    double readDouble();

    long readLong();

    boolean readBoolean();

    boolean isNull();

    char readChar();

    int readInt();

    byte readByte();

    Decoder decodeInline(final TypeDescriptor p0);

    short readShort();

    String readString();
}
