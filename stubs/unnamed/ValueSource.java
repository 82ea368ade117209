// Stand-in for Compose's State (the spelling the animation fragments read).
package unnamed;

public interface ValueSource {
   Object getValue();
}
