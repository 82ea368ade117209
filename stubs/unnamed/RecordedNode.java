// Stand-in for Compose's layout node: records what a composable shows (kind, text, description, enabled state,
// callbacks, modifier) in a tree that can be printed and searched.
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RecordedNode implements UiNode {
   public final String kind;
   public final Map<String, Object> props = new LinkedHashMap<>();
   public final List<RecordedNode> children = new ArrayList<>();

   public RecordedNode(String kind) {
      this.kind = kind;
   }

   public Object get(String name) {
      return props.get(name);
   }

   public void set(String name, Object value) {
      if (value == null) {
         props.remove(name);
      } else {
         props.put(name, value);
      }
   }

   public String text() {
      Object text = props.get("text");
      return text == null ? null : text.toString();
   }

   public String description() {
      Object description = props.get("description");
      return description == null ? null : description.toString();
   }

   public boolean enabled() {
      return !Boolean.FALSE.equals(props.get("enabled"));
   }

   /** The node and its subtree, one node a line, children indented. */
   public String print() {
      StringBuilder out = new StringBuilder();
      print(out, 0);
      return out.toString();
   }

   private void print(StringBuilder out, int depth) {
      out.append("  ".repeat(depth)).append(kind);
      for (Map.Entry<String, Object> e : props.entrySet()) {
         Object v = e.getValue();
         if (v instanceof CharSequence || v instanceof Number || v instanceof Boolean || v instanceof Enum) {
            out.append(' ').append(e.getKey()).append('=');
            out.append(v instanceof CharSequence ? "\"" + v + "\"" : v);
         } else if (e.getKey().startsWith("on")) {
            out.append(' ').append(e.getKey());
         }
      }
      out.append('\n');
      for (RecordedNode child : children) {
         child.print(out, depth + 1);
      }
   }

   @Override
   public String toString() {
      return print();
   }
}
