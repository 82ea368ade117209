// Stand-in for kotlin's unsupported-operation throw: always throws UnsupportedOperationException.
package unnamed;


public final class Unsupported {
    private Unsupported() {
    }

    public static UnsupportedOperationException fail() {
        throw new UnsupportedOperationException();
    }
}
