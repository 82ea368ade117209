// Stand-in for kotlin's Lambda base class of compiled lambdas.
package unnamed;

import kotlin.jvm.internal.Lambda;

public abstract class ConverterBase extends Lambda<Object> {
    public ConverterBase(int arity) {
        super(arity);
    }
}
