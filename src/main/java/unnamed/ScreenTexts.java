/*
 * The texts of the screens with no holder field: each is one string factory kind or plural (its key in the comment
 * at the call), resolved for the current locale.
 */
package unnamed;

public final class ScreenTexts {
    private ScreenTexts() {
    }

    public static String text(ResourceProvider2 factory, Composer composer) {
        return ComposeSupport.stringResource((ResourceEntry) factory.create(), composer);
    }

    public static String format(ResourceProvider2 factory, Object[] args, Composer composer) {
        return ComposeSupport.stringResource((ResourceEntry) factory.create(), args, composer);
    }

    public static String plural(ResourceProvider2 factory, int count, Composer composer) {
        return ComposeSupport.pluralStringResource((PluralEntry) factory.create(), count, new Object[] {count}, composer);
    }
}
