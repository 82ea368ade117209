// Stand-in for kotlin's error(message): always throws IllegalStateException.
package unnamed;

public final class Checks {
    private Checks() {
    }

    public static IllegalStateException fail(String message) {
        throw new IllegalStateException(message);
    }
}
