/*
 * Thin replacement for kotlinx.serialization's Decoder under the app's renamed members (Decoder.java):
 * hands each call on to the real decoder the Json passes in (readElement = beginStructure, readIndex = decodeEnum,
 * isNull = decodeNotNullMark, true when a value follows).
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeDecoder;

final class DecoderAdapter implements Decoder, StructureDecoder {
    private final kotlinx.serialization.encoding.Decoder decoder;
    private final CompositeDecoder composite;

    DecoderAdapter(kotlinx.serialization.encoding.Decoder decoder) {
        this(decoder, null);
    }

    private DecoderAdapter(kotlinx.serialization.encoding.Decoder decoder, CompositeDecoder composite) {
        this.decoder = decoder;
        this.composite = composite;
    }

    @Override
    public float readFloat() {
        return decoder.decodeFloat();
    }

    @Override
    public StructureDecoder readElement(TypeDescriptor descriptor) {
        // The returned adapter keeps the composite decoder, but its reads still go to the outer
        // decoder, unlike kotlinx.serialization, where a structure's elements are read through the
        // CompositeDecoder that beginStructure returns.
        return new DecoderAdapter(decoder, decoder.beginStructure(descriptor));
    }

    @Override
    public int readIndex(TypeDescriptor descriptor) {
        return decoder.decodeEnum(descriptor);
    }

    @Override
    public double readDouble() {
        return decoder.decodeDouble();
    }

    @Override
    public long readLong() {
        return decoder.decodeLong();
    }

    @Override
    public boolean readBoolean() {
        return decoder.decodeBoolean();
    }

    @Override
    public boolean isNull() {
        return decoder.decodeNotNullMark();
    }

    @Override
    public char readChar() {
        return decoder.decodeChar();
    }

    @Override
    public int readInt() {
        return decoder.decodeInt();
    }

    @Override
    public byte readByte() {
        return decoder.decodeByte();
    }

    @Override
    public Decoder decodeInline(TypeDescriptor descriptor) {
        return new DecoderAdapter(decoder.decodeInline(descriptor));
    }

    @Override
    public short readShort() {
        return decoder.decodeShort();
    }

    @Override
    public String readString() {
        return decoder.decodeString();
    }
}
