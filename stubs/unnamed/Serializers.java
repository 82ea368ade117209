// Stand-in for kotlinx.serialization's primitive serializers as a descriptor holder: LONG = Long.serializer().descriptor.
package unnamed;

import kotlin.jvm.internal.LongCompanionObject;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class Serializers {
    public static final Serializers INSTANCE = new Serializers();
    public static final SerialDescriptor LONG =
        BuiltinSerializersKt.serializer(LongCompanionObject.INSTANCE).getDescriptor();

    private Serializers() {
    }
}
