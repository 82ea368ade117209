// Stand-in for Compose's ProduceStateScope: the setter collectAsState feeds.
package unnamed;

public interface ProduceStateScope {
   void setValue(Object value);
}
