// Stand-in for Compose's padding function (and kotlin's lazy) as DamageDetailsComposable and DamagePriceDto call them.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class CommonFunctions {
    private CommonFunctions() {
    }

    public static UiModifier padding(Object modifier, float start, float top, float end, float bottom, int mask) {
        return (UiModifier) Modifiers.padding((Modifier) modifier, start, top, end, bottom, mask);
    }

    public static LazyValue lazyValue(LazyMode mode, Function0 initializer) {
        return LazyValue.of(mode, initializer);
    }
}
