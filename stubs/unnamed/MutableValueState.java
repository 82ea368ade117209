// Stand-in for Compose's MutableState.
package unnamed;

public interface MutableValueState {
   Object getValue();

   void setValue(Object value);
}
