// Stand-in for Navigation's NavOptions: pop up to a route (inclusive or not) and launch single-top.
package unnamed;

public class NavOptionsSpec {
   public Object popUpTo;
   public boolean popUpToInclusive;
   public boolean launchSingleTop;
}
