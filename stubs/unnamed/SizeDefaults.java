// Stand-in for Compose's IntSize.VisibilityThreshold (1 x 1), the default an IntSize animation settles within.
package unnamed;

public final class SizeDefaults {
    public static final SizeValue DEFAULT = new SizeValue(0x0000000100000001L);

    private SizeDefaults() {
    }
}
