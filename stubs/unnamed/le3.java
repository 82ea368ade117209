// Stand-in for kotlinx.serialization's PluginGeneratedSerialDescriptor under its obfuscated name: l = addElement.
package unnamed;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public class le3 extends PluginGeneratedSerialDescriptor implements v44 {
    public le3(String serialName, gp1 generatedSerializer, int elementsCount) {
        super(serialName, generatedSerializer, elementsCount);
    }

    public final void l(String name, boolean optional) {
        addElement(name, optional);
    }
}
