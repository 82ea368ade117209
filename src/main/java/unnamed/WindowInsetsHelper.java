/*
 * Builds an insets wrapper from a view's root window insets and links it to the view's root view,
 * or returns null when there are no root insets.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class WindowInsetsHelper {

    public static InsetsWrapper computeRootInsets(View view) {
        WindowInsets rootWindowInsets = view.getRootWindowInsets();
        // getRootWindowInsets returns null while the view is not attached to a window.
        if (rootWindowInsets == null) {
            return null;
        }
        InsetsWrapper insets = InsetsWrapper.from(null, rootWindowInsets);
        InsetsImpl impl = insets.impl;
        // The wrapper and the root view are both handed to impl before refresh runs.
        impl.setRootInsets(insets);
        View rootView = view.getRootView();
        impl.setRootView(rootView);
        impl.applyRootView(rootView);
        impl.refresh();
        return insets;
    }
}
