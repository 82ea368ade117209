// Stand-in for the serialization plugin's Companion of CompleteInspectionRequest: serializer() gives its serializer.
package unnamed;

import kotlinx.serialization.KSerializer;

public final class CompleteInspectionRequestCompanion {
    public KSerializer<CompleteInspectionRequest> serializer() {
        return CompleteInspectionRequestSerializer.INSTANCE;
    }
}
