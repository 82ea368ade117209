// Stand-in for the serialization plugin's Companion of CompletePayload: serializer() gives its serializer.
package unnamed;

import kotlinx.serialization.KSerializer;

public final class PayloadCompanion {
    @SuppressWarnings("unchecked")
    public KSerializer<CompletePayload> serializer() {
        return (KSerializer<CompletePayload>) (KSerializer<?>) CompletePayloadSerializer.INSTANCE;
    }
}
