// Stand-in for kotlin's string-concat outlines and error(), which builds an IllegalStateException.
package unnamed;


public final class StringConcat {
    private StringConcat() {
    }

    public static String append(String text, int value) {
        return text + value;
    }

    public static IllegalStateException error(String message) {
        throw new IllegalStateException(message);
    }

    public static String appendAndBuild(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
