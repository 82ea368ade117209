// Stand-in for the serialization plugin's Companion of CompletePayload: serializer() gives its serializer.
package unnamed;

import kotlinx.serialization.KSerializer;

public final class PayloadCompanion {
    public KSerializer<CompletePayload> serializer() {
        return CompletePayloadSerializer.INSTANCE;
    }
}
