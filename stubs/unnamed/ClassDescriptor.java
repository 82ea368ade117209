// Thin replacement for kotlinx.serialization's class descriptor (SerialDescriptorImpl), built from a ClassBuilder.
package unnamed;

import java.util.List;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorImpl;
import kotlinx.serialization.descriptors.SerialKind;

public final class ClassDescriptor extends ForwardingDescriptor {
    public ClassDescriptor(String serialName, SerialKind kind, int elementsCount,
                           List<? extends SerialDescriptor> typeParameters, ClassBuilder builder) {
        super(new SerialDescriptorImpl(serialName, kind, elementsCount, typeParameters, builder.real));
    }
}
