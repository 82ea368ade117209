/*
 * The app theme: composes its content with the app's Theme (light or dark) provided; a read of the theme outside
 * it fails with "EntregaTheme missing".
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class EntregaTheme {
    public static final LocalKey local = new LocalKey(new ResourceValueProvider(13));

    private EntregaTheme() {
    }

    public static void apply(Theme theme, Function2 content, Composer composer, int changed) {
        ((RecordingComposer) composer).provide(local, theme, content);
    }
}
