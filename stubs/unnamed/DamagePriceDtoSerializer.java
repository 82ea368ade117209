/*
 * Stand-in for the serialization plugin's generated serializer of DamagePriceDto, written like
 * CompletePayloadSerializer: five elements, label optional; kind and severity use the DTO's lazy child serializers.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class DamagePriceDtoSerializer implements GeneratedSerializer<DamagePriceDto> {
    public static final DamagePriceDtoSerializer INSTANCE = new DamagePriceDtoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("unnamed.DamagePriceDto", INSTANCE, 5);
        serialDescriptor.addElement("vehicleType", false);
        serialDescriptor.addElement("kind", false);
        serialDescriptor.addElement("severity", false);
        serialDescriptor.addElement("priceCents", false);
        serialDescriptor.addElement("label", true);
        descriptor = serialDescriptor;
    }

    @SuppressWarnings("unchecked")
    private static KSerializer<Object> child(int index) {
        return (KSerializer<Object>) DamagePriceDto.$childSerializers[index].getValue();
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        return new KSerializer<?>[]{StringSerializer.INSTANCE, child(1), child(2), IntSerializer.INSTANCE,
            BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public DamagePriceDto deserialize(Decoder decoder) {
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        int seenMask = 0;
        String vehicleType = null;
        DamageKind kind = null;
        DamageSeverity severity = null;
        int priceCents = 0;
        String label = null;
        for (int index = composite.decodeElementIndex(descriptor); index != CompositeDecoder.DECODE_DONE;
             index = composite.decodeElementIndex(descriptor)) {
            switch (index) {
                case 0:
                    // Reads vehicleType, kind and severity through
                    // decodeNullableSerializableElement, so an explicit null decodes to null here,
                    // where the plugin's serializer reads them as non-null elements and rejects
                    // it.
                    vehicleType = composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, vehicleType);
                    break;
                case 1:
                    kind = (DamageKind) composite.decodeNullableSerializableElement(descriptor, 1, child(1), kind);
                    break;
                case 2:
                    severity = (DamageSeverity) composite.decodeNullableSerializableElement(descriptor, 2, child(2), severity);
                    break;
                case 3:
                    priceCents = composite.decodeIntElement(descriptor, 3);
                    break;
                case 4:
                    label = composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, label);
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
            seenMask |= 1 << index;
        }
        composite.endStructure(descriptor);
        return new DamagePriceDto(seenMask, vehicleType, kind, severity, priceCents, label);
    }

    @Override
    public void serialize(Encoder encoder, DamagePriceDto price) {
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        composite.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, price.vehicleType);
        composite.encodeNullableSerializableElement(descriptor, 1, child(1), price.kind);
        composite.encodeNullableSerializableElement(descriptor, 2, child(2), price.severity);
        composite.encodeIntElement(descriptor, 3, price.priceCents);
        // Writes label every time, where the plugin's serializer omits an optional element that
        // holds its default unless the format encodes defaults.
        composite.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, price.label);
        composite.endStructure(descriptor);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
