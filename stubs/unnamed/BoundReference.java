// Stand-in for kotlin's FunctionReferenceImpl, taking its constructor arguments in the callers' order. It does not
// extend the real class: that one implements the raw kotlin.Function, which javac refuses beside the FunctionN
// interface a subclass implements. Equal when bound to the same receiver and function, as Kotlin's references are.
package unnamed;

import java.util.Objects;

public abstract class BoundReference {
    protected final Object receiver;
    private final Class owner;
    private final String name;
    private final String signature;

    public BoundReference(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof BoundReference)) {
            return false;
        }
        BoundReference that = (BoundReference) other;
        return receiver == that.receiver && owner == that.owner && name.equals(that.name) && signature.equals(that.signature);
    }

    @Override
    public int hashCode() {
        return Objects.hash(System.identityHashCode(receiver), owner, name, signature);
    }

    @Override
    public String toString() {
        return "function " + name;
    }
}
