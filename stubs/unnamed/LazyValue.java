// Stand-in for kotlin.Lazy; of() hands on to kotlin's lazy(mode, initializer).
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public interface LazyValue extends Lazy<Object> {
    static LazyValue of(LazyMode mode, Function0<?> initializer) {
        Lazy<?> lazy = LazyKt.lazy(LazyThreadSafetyMode.valueOf(mode.name()), initializer);
        // Unlike kotlin's lazy, this wrapper keeps Object's toString and shows no value.
        return new LazyValue() {
            @Override
            public Object getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
    }
}
