// Stand-in for Navigation's empty Navigator.Extras.
package unnamed;

public final class EmptyArgs {
   public static final EmptyArgs INSTANCE = new EmptyArgs();

   private EmptyArgs() {
   }
}
