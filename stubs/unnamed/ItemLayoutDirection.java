// Stand-in for Compose's LayoutDirection.
package unnamed;

public enum ItemLayoutDirection {
    Ltr,
    Rtl
}
