// Stand-in for kotlinx.serialization's builtins holder under its obfuscated name: F = the nullable serializer.
package unnamed;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class u80 {
    private u80() {
    }

    public static vb2 F(vb2 serializer) {
        return vb2.of(BuiltinSerializersKt.getNullable(serializer));
    }
}
