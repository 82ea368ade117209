// Stand-in for the serialization plugin's lazy child-serializer lambdas of DamagePriceDto: 5 = DamageKind, 6 = DamageSeverity.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SerializerInitializer implements Function0<Object> {
    private final int kind;

    public SerializerInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 5:
                return DamageKind.Companion.serializer();
            case 6:
                return DamageSeverity.Companion.serializer();
            default:
                throw new IllegalArgumentException("no child serializer " + kind);
        }
    }
}
