// Stand-in for kotlin's require/check failures: always throw.
package unnamed;

public final class Errors {
    private Errors() {
    }

    public static IllegalArgumentException illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static IllegalStateException illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
