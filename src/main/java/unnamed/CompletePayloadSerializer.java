/*
 * Converts CompletePayload to and from a structured encoding with four elements at fixed indices:
 * odometer_km, fuel_level, helmets and notes. The static descriptor is built once in the
 * initializer and shared by every method. The index used when reading or writing an element must
 * match the order in which its name was added there.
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

public final class CompletePayloadSerializer implements GeneratedSerializer<CompletePayload> {
    public static final CompletePayloadSerializer INSTANCE = new CompletePayloadSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The descriptor is built for exactly 4 elements, and the four addElement calls below fill
        // indices 0 to 3 in order. Reordering them would shift every index used in deserialize and
        // serialize.
        PluginGeneratedSerialDescriptor serialDescriptorImpl = new PluginGeneratedSerialDescriptor("com.entrega.staff.data.sync.CompletePayload", INSTANCE, 4);
        serialDescriptorImpl.addElement("odometer_km", false);
        serialDescriptorImpl.addElement("fuel_level", false);
        serialDescriptorImpl.addElement("helmets", false);
        serialDescriptorImpl.addElement("notes", false);
        descriptor = serialDescriptorImpl;
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // The serializer array follows descriptor order. Both int elements use IntSerializer, while
        // helmets and notes take it and StringSerializer as nullable, to match the Integer and String fields
        // they decode into, which start as null.
        return new KSerializer<?>[]{intSerializer, intSerializer, BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final CompletePayload deserialize(Decoder decoder) {
        SerialDescriptor payloadDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(payloadDescriptor);
        boolean reading = true;
        // bit mask of the elements that were present in the input
        int seenMask = 0;
        int odometerKm = 0;
        int fuelLevel = 0;
        Integer helmets = null;
        String notes = null;
        while (reading) {
            // decodeElementIndex returns the next element index, or -1 to stop the loop, and elements may
            // arrive in any order. Each read sets its own bit, so input with only odometer_km and
            // notes leaves seenMask at 1 | 8 = 9.
            int index = composite.decodeElementIndex(payloadDescriptor);
            if (index != CompositeDecoder.DECODE_DONE) {
                if (index == 0) {
                    odometerKm = composite.decodeIntElement(payloadDescriptor, 0);
                    seenMask |= 1;
                } else if (index == 1) {
                    fuelLevel = composite.decodeIntElement(payloadDescriptor, 1);
                    seenMask |= 2;
                } else if (index == 2) {
                    helmets = composite.decodeNullableSerializableElement(payloadDescriptor, 2, IntSerializer.INSTANCE, helmets);
                    seenMask |= 4;
                } else {
                    if (index != 3) {
                        // Any index other than 0 to 3 throws an UnknownFieldException, which is
                        // a SerializationException.
                        throw new UnknownFieldException(index);
                    }
                    notes = composite.decodeNullableSerializableElement(payloadDescriptor, 3, StringSerializer.INSTANCE, notes);
                    seenMask |= 8;
                }
            } else {
                reading = false;
            }
        }
        // endStructure runs only after the loop ends. The mask goes to the constructor with all
        // four values, and any value whose bit is unset is still 0 or null.
        composite.endStructure(payloadDescriptor);
        return new CompletePayload(seenMask, odometerKm, fuelLevel, helmets, notes);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, CompletePayload completePayload) {
        // On a null argument, getClass throws a NullPointerException before anything is written.
        completePayload.getClass();
        SerialDescriptor payloadDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(payloadDescriptor);
        // All four elements are always written, in index order. The helmets and notes values go
        // through encodeNullableSerializableElement with their element serializers, and
        // endStructure closes the structure last.
        composite.encodeIntElement(payloadDescriptor, 0, completePayload.odometerKm);
        composite.encodeIntElement(payloadDescriptor, 1, completePayload.fuelLevel);
        composite.encodeNullableSerializableElement(payloadDescriptor, 2, IntSerializer.INSTANCE, completePayload.helmets);
        composite.encodeNullableSerializableElement(payloadDescriptor, 3, StringSerializer.INSTANCE, completePayload.notes);
        composite.endStructure(payloadDescriptor);
    }
}
