// Stand-in for the hash-code outline kotlin data classes use (renamed holder): one boolean step.
package unnamed;

public final class dr0 {
    private dr0() {
    }

    public static int c(int acc, int mult, boolean value) {
        return BoolHash.combine(acc, mult, value);
    }
}
