// Stand-in for Compose's layout node: records what a composable shows (kind, text, description, enabled state,
// callbacks, modifier) in a tree that can be printed and searched.
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RecordedNode implements UiNode, SqlConnection {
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

   /** Semantics receiver: the content description is kept as `description`, other keys under their names. */
   @Override
   public void put(SqlColumn key, Object value) {
      set(key == SemanticsProperties.CONTENT_DESCRIPTION ? "description" : key.name, value);
   }

   /** Keeps the modifier and lifts its click and semantics (content description) onto the node. */
   public void setModifier(Object modifier) {
      set("modifier", modifier);
      if (!(modifier instanceof Modifier)) {
         return;
      }
      ModifierElement click = ModifierElement.find(modifier, "clickable");
      if (click != null) {
         set("onClick", click.values[click.values.length - 1]);
      }
      ModifierElement semantics = ModifierElement.find(modifier, "semantics");
      if (semantics != null) {
         PropertyMap props = ((SemanticsConfiguration) semantics.values[1]).props;
         for (SqlColumn key : new SqlColumn[] {SemanticsProperties.CONTENT_DESCRIPTION, SemanticsProperties.ROLE}) {
            if (props.contains(key)) {
               put(key, props.get(key));
            }
         }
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
