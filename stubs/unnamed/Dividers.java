// Stand-in for Compose's Alignment.Center.
package unnamed;

public final class Dividers {
    public static final Object d0 = new BiasAlignment(0f, 0f);

    private Dividers() {
    }
}
