// Stand-in for Navigation's NavController: navigate by destination.
package unnamed;

import android.os.Bundle;

public abstract class NavRouter {
   public abstract void navigate(RouteNode node, Bundle args, NavOptionsSpec options, Object extras);
}
