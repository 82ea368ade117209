// Stand-in for androidx.activity's OnBackPressedCallback: enabled through setEnabled, enabledByOwner is whether its
// owner wants it.
package unnamed;

public class OnBackPressedCallback {
   public boolean enabledByOwner = true;
   public boolean enabled;

   public void setEnabled(boolean enabled) {
      this.enabled = enabled;
   }
}
