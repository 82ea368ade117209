// Stand-in for Compose's GenericFontFamily: c0 is the family name.
package unnamed;

public final class jp1 {
    public final String c0;

    public jp1(String name) {
        this.c0 = name;
    }
}
