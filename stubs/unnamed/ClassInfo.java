// Stand-in for kotlin's KClass.simpleName, handing on to Reflection.getOrCreateKotlinClass.
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class ClassInfo {
    private final KClass<?> type;

    private ClassInfo(KClass<?> type) {
        this.type = type;
    }

    public static ClassInfo of(Class<?> type) {
        return new ClassInfo(Reflection.getOrCreateKotlinClass(type));
    }

    public String simpleName() {
        return type.getSimpleName();
    }
}
