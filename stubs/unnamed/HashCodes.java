// Stand-in for the hash-step outline kotlin data classes compile to: (acc + value's hash) times mult.
package unnamed;


public final class HashCodes {
    private HashCodes() {
    }

    public static int combine(int value, int acc, int mult) {
        return (acc + Integer.hashCode(value)) * mult;
    }
}
