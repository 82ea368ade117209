// Stand-in for kotlinx.serialization's IntSerializer under its obfuscated name: hands on to Int.serializer().
package unnamed;

import kotlin.jvm.internal.IntCompanionObject;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@SuppressWarnings("unchecked")
public final class y62 extends ForwardingSerializer {
    public static final y62 a = new y62();

    private y62() {
        super((KSerializer<Object>) (KSerializer<?>) BuiltinSerializersKt.serializer(IntCompanionObject.INSTANCE));
    }
}
