// Stand-in for kotlin's CollectionsKt (throwCountOverflow, createListBuilder, build) (renamed holder).
package unnamed;

import kotlin.collections.CollectionsKt;

public final class va5 {
    private va5() {
    }

    /** Always throws kotlin's ArithmeticException "Count overflow has happened.". */
    public static ArithmeticException N() {
        CollectionsKt.throwCountOverflow();
        throw new ArithmeticException("Count overflow has happened.");
    }

    public static tj2 n() {
        return new tj2();
    }

    public static tj2 h(tj2 builder) {
        builder.build();
        return builder;
    }
}
