// Stand-in for material3's ColorScheme: the theme colours (ARGB longs as the colour helpers pack them).
package unnamed;

public class ColorStyle {
}
