// Stand-in for kotlin's Class.kotlin, handing on to Reflection.getOrCreateKotlinClass.
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class ClassRefs {
    private ClassRefs() {
    }

    public static KClass kclass(Class<?> type) {
        return Reflection.getOrCreateKotlinClass(type);
    }
}
