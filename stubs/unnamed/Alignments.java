// Stand-in for Compose's Alignment.Center, and Alignment.Top and Alignment.CenterVertically as the rows take them.
package unnamed;

public final class Alignments {
    public static final Object Center = new BiasAlignment(0f, 0f);
    public static final VerticalAlign itemAlignment = new BiasAlignment(0f, 0f);
    public static final VerticalAlign totalAlignment = new BiasAlignment(0f, 0f);

    private Alignments() {
    }
}
