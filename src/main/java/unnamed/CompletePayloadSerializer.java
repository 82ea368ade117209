/*
 * Converts CompletePayload to and from a structured encoding with four elements at fixed indices:
 * odometer_km, fuel_level, helmets and notes. The static descriptor is built once in the
 * initializer and shared by every method. The index used when reading or writing an element must
 * match the order in which its name was added there.
 */
package unnamed;

public final class CompletePayloadSerializer implements gp1 {
    public static final CompletePayloadSerializer INSTANCE = new CompletePayloadSerializer();
    private static final v44 descriptor;

    static {
        // The descriptor is built for exactly 4 elements, and the four l calls below fill indices
        // 0 to 3 in order. Reordering them would shift every index used in b and c.
        le3 serialDescriptorImpl = new le3("com.entrega.staff.data.sync.CompletePayload", INSTANCE, 4);
        serialDescriptorImpl.l("odometer_km", false);
        serialDescriptorImpl.l("fuel_level", false);
        serialDescriptorImpl.l("helmets", false);
        serialDescriptorImpl.l("notes", false);
        descriptor = serialDescriptorImpl;
    }

    @Override
    public final vb2[] a() {
        y62 intSerializer = y62.a;
        // The serializer array follows descriptor order. Both int elements use y62.a, while
        // helmets and notes wrap y62.a and rg4.a in u80.F, to match the Integer and String fields
        // they decode into, which start as null.
        return new vb2[]{intSerializer, intSerializer, u80.F(intSerializer), u80.F(rg4.a)};
    }

    @Override
    public final Object b(xu0 decoder) {
        v44 payloadDescriptor = descriptor;
        lj0 composite = decoder.C(payloadDescriptor);
        boolean reading = true;
        // bit mask of the elements that were present in the input
        int seenMask = 0;
        int odometerKm = 0;
        int fuelLevel = 0;
        Integer helmets = null;
        String notes = null;
        while (reading) {
            // composite.i returns the next element index, or -1 to stop the loop, and elements may
            // arrive in any order. Each read sets its own bit, so input with only odometer_km and
            // notes leaves seenMask at 1 | 8 = 9.
            int index = composite.i(payloadDescriptor);
            if (index != -1) {
                if (index == 0) {
                    odometerKm = composite.x(payloadDescriptor, 0);
                    seenMask |= 1;
                } else if (index == 1) {
                    fuelLevel = composite.x(payloadDescriptor, 1);
                    seenMask |= 2;
                } else if (index == 2) {
                    helmets = (Integer) composite.h(payloadDescriptor, 2, y62.a, helmets);
                    seenMask |= 4;
                } else {
                    if (index != 3) {
                        // Any index other than 0 to 3 is passed to hc1.d, which throws
                        // a SerializationException.
                        hc1.d(index);
                        return null;
                    }
                    notes = (String) composite.h(payloadDescriptor, 3, rg4.a, notes);
                    seenMask |= 8;
                }
            } else {
                reading = false;
            }
        }
        // composite.r runs only after the loop ends. The mask goes to the constructor with all
        // four values, and any value whose bit is unset is still 0 or null.
        composite.r(payloadDescriptor);
        return new CompletePayload(seenMask, odometerKm, fuelLevel, helmets, notes);
    }

    @Override
    public final v44 d() {
        return descriptor;
    }

    @Override
    public final void c(ps encoder, Object obj) {
        CompletePayload completePayload = (CompletePayload) obj;
        // On a null argument, getClass throws a NullPointerException before anything is written.
        completePayload.getClass();
        v44 payloadDescriptor = descriptor;
        ps composite = encoder.D(payloadDescriptor);
        // All four elements are always written, in index order. The helmets and notes values go
        // through Y with their element serializers, and f0 closes the structure last.
        composite.V(0, completePayload.odometerKm, payloadDescriptor);
        composite.V(1, completePayload.fuelLevel, payloadDescriptor);
        composite.Y(payloadDescriptor, 2, y62.a, completePayload.helmets);
        composite.Y(payloadDescriptor, 3, rg4.a, completePayload.notes);
        composite.f0(payloadDescriptor);
    }
}
