// Stand-in for the NavController's back-press callback holder (androidx.activity): its callbacks and whether any is on.
package unnamed;

import java.util.ArrayList;

public class v33 {
   public final ArrayList a = new ArrayList();
   public boolean b;
}
