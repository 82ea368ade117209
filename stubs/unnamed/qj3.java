// Stand-in for Compose's ProduceStateScope: the setter collectAsState feeds.
package unnamed;

public interface qj3 {
   void setValue(Object value);
}
