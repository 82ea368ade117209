// Stand-in for the hash-step outline kotlin data classes compile to: (acc + o's hash) times mult.
package unnamed;


public final class ObjectHash {
    private ObjectHash() {
    }

    public static int combine(int acc, int mult, Object value) {
        return (acc + value.hashCode()) * mult;
    }
}
