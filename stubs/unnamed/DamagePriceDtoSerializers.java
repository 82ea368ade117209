// Stand-in for the serialization plugin's Companion of DamagePriceDto: serializer() gives its serializer.
package unnamed;

import kotlinx.serialization.KSerializer;

public final class DamagePriceDtoSerializers {
    @SuppressWarnings("unchecked")
    public KSerializer<DamagePriceDto> serializer() {
        return (KSerializer<DamagePriceDto>) (KSerializer<?>) DamagePriceDtoSerializer.INSTANCE;
    }
}
