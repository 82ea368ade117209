// Stand-in for the NavController's back-press callback holder (androidx.activity): its callbacks and whether any is on.
package unnamed;

import java.util.ArrayList;

public class BackPressedCallbacks {
   public final ArrayList callbacks = new ArrayList();
   public boolean enabled;
}
