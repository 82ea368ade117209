// Stand-in for the serialization plugin's Companion of CompleteInspectionRequest: serializer() gives its serializer.
package unnamed;

import kotlinx.serialization.KSerializer;

public final class CompleteInspectionRequestCompanion {
    @SuppressWarnings("unchecked")
    public KSerializer<CompleteInspectionRequest> serializer() {
        return (KSerializer<CompleteInspectionRequest>) (KSerializer<?>) CompleteInspectionRequestSerializer.INSTANCE;
    }
}
