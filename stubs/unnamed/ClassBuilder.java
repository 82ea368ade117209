// Thin replacement for kotlinx.serialization's ClassSerialDescriptorBuilder: holds the real builder.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ClassBuilder {
    public final List<String> elements = new ArrayList<>();
    final ClassSerialDescriptorBuilder real;

    public ClassBuilder(String serialName) {
        real = new ClassSerialDescriptorBuilder(serialName);
    }

    public void addElement(String name, SerialDescriptor descriptor) {
        // Elements are always required and unannotated; the library lets callers choose.
        real.element(name, descriptor, Collections.emptyList(), false);
        elements.add(name);
    }
}
