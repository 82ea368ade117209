/*
 * Stand-in for the serialization plugin's generated serializer of CompleteInspectionRequest, written like
 * CompletePayloadSerializer: five elements, helmets and notes optional; decoding goes through the mask constructor.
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

public final class CompleteInspectionRequestSerializer implements GeneratedSerializer<CompleteInspectionRequest> {
    public static final CompleteInspectionRequestSerializer INSTANCE = new CompleteInspectionRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor =
            new PluginGeneratedSerialDescriptor("unnamed.CompleteInspectionRequest", INSTANCE, 5);
        serialDescriptor.addElement("odometerKm", false);
        serialDescriptor.addElement("fuelLevel", false);
        serialDescriptor.addElement("helmets", true);
        serialDescriptor.addElement("notes", true);
        serialDescriptor.addElement("signaturePngBase64", false);
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        return new KSerializer<?>[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE,
            BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
            StringSerializer.INSTANCE};
    }

    @Override
    public CompleteInspectionRequest deserialize(Decoder decoder) {
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        int seenMask = 0;
        int odometerKm = 0;
        int fuelLevel = 0;
        Integer helmets = null;
        String notes = null;
        String signature = null;
        for (int index = composite.decodeElementIndex(descriptor); index != CompositeDecoder.DECODE_DONE;
             index = composite.decodeElementIndex(descriptor)) {
            switch (index) {
                case 0:
                    odometerKm = composite.decodeIntElement(descriptor, 0);
                    break;
                case 1:
                    fuelLevel = composite.decodeIntElement(descriptor, 1);
                    break;
                case 2:
                    helmets = composite.decodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, helmets);
                    break;
                case 3:
                    notes = composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, notes);
                    break;
                case 4:
                    // The non-null signature is read through the nullable path, so an explicit
                    // null reaches the constructor; plugin code reads it with decodeStringElement.
                    signature = composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, signature);
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
            seenMask |= 1 << index;
        }
        composite.endStructure(descriptor);
        return new CompleteInspectionRequest(seenMask, odometerKm, fuelLevel, helmets, notes, signature);
    }

    @Override
    public void serialize(Encoder encoder, CompleteInspectionRequest request) {
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        composite.encodeIntElement(descriptor, 0, request.odometerKm);
        composite.encodeIntElement(descriptor, 1, request.fuelLevel);
        // Helmets and notes are written every time; plugin code writes an optional element only
        // when shouldEncodeElementDefault allows it or the value differs from its default.
        composite.encodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, request.helmets);
        composite.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, request.notes);
        // Written through the nullable path; plugin code uses encodeStringElement for a non-null
        // String.
        composite.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, request.signaturePngBase64);
        composite.endStructure(descriptor);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
