/*
 * Applies ActivitySetup to every activity as soon as it is created, ignoring the saved state
 * bundle.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

public final class ActivityCreatedCallback extends ActivityLifecycleAdapter {
   @Override
   public void onActivityCreated(Activity activity, Bundle bundle) {
      // Throws a NullPointerException at once if activity is null.
      activity.getClass();
      int flags = WindowFlags.ENABLED;
      ActivitySetup.apply(activity);
   }
}
