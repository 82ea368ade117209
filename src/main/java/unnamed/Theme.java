/*
 * Two serializable theme values, sharing CODEC as their serializer factory.
 */
package unnamed;

public enum Theme implements SerialEnum {
    LIGHT,
    DARK;

    public static final ThemeCodec CODEC = new ThemeCodec(18);
}
