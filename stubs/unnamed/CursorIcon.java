// Stand-in for Compose's PointerIcon.
package unnamed;

public final class CursorIcon {
    /**
     * Holds none of PointerIcon's icons.
     */
    public static final Object Companion = new Object();

    public final String name;

    public CursorIcon(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
