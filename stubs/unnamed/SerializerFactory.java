// Stand-in for kotlinx.serialization's ListSerializer(...) builder.
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerFactory {
    private SerializerFactory() {
    }

    public static <T> ResourceKey listOf(KSerializer<T> element) {
        return new ResourceKey(element, 0);
    }
}
