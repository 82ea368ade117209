// Stand-in for Compose's MutableIntState.
package unnamed;

public interface IntValue {
   int get();

   void set(int value);
}
