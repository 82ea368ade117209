// Stand-in for the toString outlines kotlin data classes compile to.
package unnamed;


public final class StringBuilders {
    private StringBuilders() {
    }

    public static String appendLast(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static StringBuilder builderOf(String first, int firstValue, String second, int secondValue, String third) {
        return new StringBuilder(first).append(firstValue).append(second).append(secondValue).append(third);
    }
}
