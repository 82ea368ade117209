// Stand-in for kotlinx.serialization's StringSerializer under its obfuscated name: hands on to String.serializer().
package unnamed;

import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@SuppressWarnings("unchecked")
public final class rg4 extends ForwardingSerializer {
    public static final rg4 a = new rg4();

    private rg4() {
        super((KSerializer<Object>) (KSerializer<?>) BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE));
    }
}
