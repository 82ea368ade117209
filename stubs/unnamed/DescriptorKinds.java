// Stand-in for kotlinx.serialization's StructureKind constants.
package unnamed;

import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;

public final class DescriptorKinds {
    public static final SerialKind CLASS = StructureKind.CLASS.INSTANCE;

    private DescriptorKinds() {
    }
}
