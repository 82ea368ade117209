// Stand-in for Compose's FontWeight under the name the app's styles use (STRONG = bold).
package unnamed;

public final class FontWeightSpec extends FontWeight {
    public static final FontWeightSpec STRONG = new FontWeightSpec(700);

    public FontWeightSpec(int weight) {
        super(weight);
    }
}
