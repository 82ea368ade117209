// Stand-in for kotlin.Pair read through public fields (kotlin.Pair is final with private fields).
package unnamed;

public final class ServiceBinding {
    public final Object first;
    public final Object second;

    public ServiceBinding(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
