// Stand-in for Compose's GenericFontFamily: name is the family name.
package unnamed;

public final class GenericFontFamily {
    public final String name;

    public GenericFontFamily(String name) {
        this.name = name;
    }
}
