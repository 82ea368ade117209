// Stand-in for the toString outline of a one-field kotlin value class.
package unnamed;


public final class StringJoins {
    private StringJoins() {
    }

    public static String surround(long value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
