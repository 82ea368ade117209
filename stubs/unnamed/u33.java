// Stand-in for androidx.activity's OnBackPressedCallback: enabled through f, g is whether its owner wants it.
package unnamed;

public class u33 {
   public boolean g = true;
   public boolean enabled;

   public void f(boolean enabled) {
      this.enabled = enabled;
   }
}
