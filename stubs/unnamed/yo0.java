// Stand-in for a kotlin string-concat outline (renamed holder).
package unnamed;


public final class yo0 {
    private yo0() {
    }

    public static String n(String first, String second) {
        return first + second;
    }
}
