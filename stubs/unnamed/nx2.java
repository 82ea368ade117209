// Stand-in for Navigation's NavBackStackEntry as created by the navigator (destination in Y).
package unnamed;

import android.os.Bundle;

public class nx2 extends LocalContext {
   public final cy2 Y;
   public final Bundle args;
   public final String id;

   public nx2(d9 context, cy2 destination, Bundle args, wh2 hostState, wj2 storeProvider, String id, Bundle savedState) {
      this.Y = destination;
      this.args = args;
      this.id = id;
   }
}
