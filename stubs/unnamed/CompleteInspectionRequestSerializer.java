/*
 * Stand-in for the serialization plugin's generated serializer of CompleteInspectionRequest, written like
 * CompletePayloadSerializer: five elements, helmets and notes optional; decoding goes through the mask constructor.
 */
package unnamed;

public final class CompleteInspectionRequestSerializer implements gp1 {
    public static final CompleteInspectionRequestSerializer INSTANCE = new CompleteInspectionRequestSerializer();
    private static final v44 descriptor;

    static {
        le3 serialDescriptor = new le3("unnamed.CompleteInspectionRequest", INSTANCE, 5);
        serialDescriptor.l("odometerKm", false);
        serialDescriptor.l("fuelLevel", false);
        serialDescriptor.l("helmets", true);
        serialDescriptor.l("notes", true);
        serialDescriptor.l("signaturePngBase64", false);
        descriptor = serialDescriptor;
    }

    @Override
    public vb2[] a() {
        return new vb2[]{y62.a, y62.a, u80.F(y62.a), u80.F(rg4.a), rg4.a};
    }

    @Override
    public Object b(xu0 decoder) {
        lj0 composite = decoder.C(descriptor);
        int seenMask = 0;
        int odometerKm = 0;
        int fuelLevel = 0;
        Integer helmets = null;
        String notes = null;
        String signature = null;
        for (int index = composite.i(descriptor); index != -1; index = composite.i(descriptor)) {
            switch (index) {
                case 0:
                    odometerKm = composite.x(descriptor, 0);
                    break;
                case 1:
                    fuelLevel = composite.x(descriptor, 1);
                    break;
                case 2:
                    helmets = (Integer) composite.h(descriptor, 2, y62.a, helmets);
                    break;
                case 3:
                    notes = (String) composite.h(descriptor, 3, rg4.a, notes);
                    break;
                case 4:
                    signature = (String) composite.h(descriptor, 4, rg4.a, signature);
                    break;
                default:
                    throw hc1.d(index);
            }
            seenMask |= 1 << index;
        }
        composite.r(descriptor);
        return new CompleteInspectionRequest(seenMask, odometerKm, fuelLevel, helmets, notes, signature);
    }

    @Override
    public void c(ps encoder, Object value) {
        CompleteInspectionRequest request = (CompleteInspectionRequest) value;
        ps composite = encoder.D(descriptor);
        composite.V(0, request.odometerKm, descriptor);
        composite.V(1, request.fuelLevel, descriptor);
        composite.Y(descriptor, 2, y62.a, request.helmets);
        composite.Y(descriptor, 3, rg4.a, request.notes);
        composite.Y(descriptor, 4, rg4.a, request.signaturePngBase64);
        composite.f0(descriptor);
    }

    @Override
    public v44 d() {
        return descriptor;
    }
}
