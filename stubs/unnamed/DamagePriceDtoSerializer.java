/*
 * Stand-in for the serialization plugin's generated serializer of DamagePriceDto, written like
 * CompletePayloadSerializer: five elements, label optional; kind and severity use the DTO's lazy child serializers.
 */
package unnamed;

public final class DamagePriceDtoSerializer implements gp1 {
    public static final DamagePriceDtoSerializer INSTANCE = new DamagePriceDtoSerializer();
    private static final v44 descriptor;

    static {
        le3 serialDescriptor = new le3("unnamed.DamagePriceDto", INSTANCE, 5);
        serialDescriptor.l("vehicleType", false);
        serialDescriptor.l("kind", false);
        serialDescriptor.l("severity", false);
        serialDescriptor.l("priceCents", false);
        serialDescriptor.l("label", true);
        descriptor = serialDescriptor;
    }

    private static vb2 child(int index) {
        return vb2.of((kotlinx.serialization.KSerializer<?>) DamagePriceDto.$childSerializers[index].getValue());
    }

    @Override
    public vb2[] a() {
        return new vb2[]{rg4.a, child(1), child(2), y62.a, u80.F(rg4.a)};
    }

    @Override
    public Object b(xu0 decoder) {
        lj0 composite = decoder.C(descriptor);
        int seenMask = 0;
        String vehicleType = null;
        DamageKind kind = null;
        DamageSeverity severity = null;
        int priceCents = 0;
        String label = null;
        for (int index = composite.i(descriptor); index != -1; index = composite.i(descriptor)) {
            switch (index) {
                case 0:
                    vehicleType = (String) composite.h(descriptor, 0, rg4.a, vehicleType);
                    break;
                case 1:
                    kind = (DamageKind) composite.h(descriptor, 1, child(1), kind);
                    break;
                case 2:
                    severity = (DamageSeverity) composite.h(descriptor, 2, child(2), severity);
                    break;
                case 3:
                    priceCents = composite.x(descriptor, 3);
                    break;
                case 4:
                    label = (String) composite.h(descriptor, 4, rg4.a, label);
                    break;
                default:
                    throw hc1.d(index);
            }
            seenMask |= 1 << index;
        }
        composite.r(descriptor);
        return new DamagePriceDto(seenMask, vehicleType, kind, severity, priceCents, label);
    }

    @Override
    public void c(ps encoder, Object value) {
        DamagePriceDto price = (DamagePriceDto) value;
        ps composite = encoder.D(descriptor);
        composite.Y(descriptor, 0, rg4.a, price.vehicleType);
        composite.Y(descriptor, 1, child(1), price.kind);
        composite.Y(descriptor, 2, child(2), price.severity);
        composite.V(3, price.priceCents, descriptor);
        composite.Y(descriptor, 4, rg4.a, price.label);
        composite.f0(descriptor);
    }

    @Override
    public v44 d() {
        return descriptor;
    }
}
