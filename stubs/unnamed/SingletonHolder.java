// Thin replacement for kotlinx.serialization's ArrayListSerializer over an element serializer object.
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SingletonHolder extends ResourceKey {
    public SingletonHolder(Object element, int id) {
        super((KSerializer<?>) element, id);
    }
}
