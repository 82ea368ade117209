// Stand-in for the hash-code outline kotlin data classes use: one boolean step.
package unnamed;

public final class BoolHash {
    private BoolHash() {
    }

    public static int combine(int acc, int mult, boolean value) {
        return (acc + Boolean.hashCode(value)) * mult;
    }
}
