// Stand-in for kotlin.Pair read through public fields (kotlin.Pair is final with private fields).
package unnamed;

public final class KeyValue {
    public final Object first;
    public final Object second;

    public KeyValue(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
