// Stand-in for Compose's State (the result of collectAsState).
package unnamed;

public interface StateValue {
   Object getValue();
}
