// Stand-in for Compose's PointerIcon.Hand.
package unnamed;

public final class CursorIcons {
    public static final CursorIcon link = new CursorIcon("Hand");

    private CursorIcons() {
    }
}
