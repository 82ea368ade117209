// Stand-in for Compose's Arrangement.Start.
package unnamed;

public final class Arrangements {
    /**
     * Always left to right, whereas Compose's Start mirrors positions in right-to-left layouts.
     */
    public static final RowArrangement start = (total, widths) -> {
        int[] positions = new int[widths.length];
        int x = 0;
        for (int i = 0; i < widths.length; i++) {
            positions[i] = x;
            x += widths[i];
        }
        return positions;
    };

    private Arrangements() {
    }
}
