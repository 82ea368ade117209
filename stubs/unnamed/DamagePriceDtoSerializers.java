// Stand-in for the serialization plugin's Companion of DamagePriceDto: serializer() gives its serializer.
package unnamed;

import kotlinx.serialization.KSerializer;

public final class DamagePriceDtoSerializers {
    public KSerializer<DamagePriceDto> serializer() {
        return DamagePriceDtoSerializer.INSTANCE;
    }
}
