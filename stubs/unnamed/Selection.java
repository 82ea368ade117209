// Stand-in for Compose's TextRange companion (c: the zero range's start).
package unnamed;

public final class Selection {
    public static final int c = 0;

    private Selection() {
    }
}
