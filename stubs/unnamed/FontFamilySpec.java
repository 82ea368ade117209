// Stand-in for Compose's Modifier in the role TextLayoutRenderer holds it (a sheet's modifier).
package unnamed;

public interface FontFamilySpec extends UiModifier {
}
