// Stand-in for Compose's BiasAlignment: -1 start/top, 0 centre, 1 end/bottom on each axis.
package unnamed;

public final class BiasAlignment implements HorizontalAlign, VerticalAlign {
    public final float horizontalBias;
    public final float verticalBias;

    public BiasAlignment(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    private static int align(float bias, int size, int space) {
        return Math.round((space - size) / 2f * (1 + bias));
    }

    /**
     * Ignores layout direction, whereas Compose's BiasAlignment negates the horizontal bias in
     * right-to-left layouts.
     */
    @Override
    public int alignHorizontally(int size, int space) {
        return align(horizontalBias, size, space);
    }

    @Override
    public int alignVertically(int size, int space) {
        return align(verticalBias, size, space);
    }
}
