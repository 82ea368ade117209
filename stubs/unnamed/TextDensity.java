// Stand-in for Compose's Animatable of Float (a sheet's back-gesture progress).
package unnamed;

public class TextDensity {
}
