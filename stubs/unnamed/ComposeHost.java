// Stand-in for Compose's platform host (ComposeView/Recomposer) and its test driver: composes a root content under
// a coroutine scope, prints the recorded tree, finds nodes by text or description, clicks them, sets a field's text,
// dismisses the top sheet or dialog, then recomposes.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ComposeHost {
   public final RecordingComposer composer;

   /** `scope` runs effects and scheduled recompositions; null runs only explicit recompositions and no effects. */
   public ComposeHost(CoroutineScope scope) {
      composer = new RecordingComposer(scope);
   }

   /** Composes once and returns the printed tree. */
   public static String render(CoroutineScope scope, Function2 content) {
      return new ComposeHost(scope).setContent(content).print();
   }

   /** Provides a composition local to the whole content (before setContent). */
   public ComposeHost provide(LocalKey key, Object value) {
      composer.provideAtRoot(key, value);
      return this;
   }

   /** Composes `content` (invoked with the Composer and the changed flags) as the root. */
   public ComposeHost setContent(Function2 content) {
      composer.setContent(content);
      return this;
   }

   public ComposeHost recompose() {
      composer.recompose();
      return this;
   }

   public RecordedNode root() {
      return composer.tree();
   }

   public String print() {
      return composer.tree().print();
   }

   /** Nodes whose text, label or description equals `label`, in tree order. */
   public List<RecordedNode> findAll(String label) {
      List<RecordedNode> found = new ArrayList<>();
      collect(root(), label, found);
      return found;
   }

   private static void collect(RecordedNode node, String label, List<RecordedNode> out) {
      if (label.equals(node.text()) || label.equals(node.description()) || label.equals(node.get("label"))) {
         out.add(node);
      }
      for (RecordedNode child : node.children) {
         collect(child, label, out);
      }
   }

   public RecordedNode find(String label) {
      List<RecordedNode> found = findAll(label);
      if (found.isEmpty()) {
         throw new AssertionError("no node shows \"" + label + "\" in\n" + print());
      }
      return found.get(0);
   }

   /** Clicks the node showing `label`, or the nearest enclosing clickable node; then recomposes. */
   public ComposeHost click(String label) {
      return click(find(label));
   }

   /** Clicks `target`, or the nearest enclosing clickable node; then recomposes. */
   public ComposeHost click(RecordedNode target) {
      String label = target.text() != null ? target.text() : target.kind;
      List<RecordedNode> path = pathTo(root(), target);
      for (int i = path.size() - 1; i >= 0; i--) {
         RecordedNode node = path.get(i);
         Object onClick = node.get("onClick");
         if (onClick != null) {
            if (!node.enabled()) {
               throw new AssertionError("\"" + label + "\" is disabled");
            }
            ((Function0) onClick).invoke();
            return recompose();
         }
      }
      throw new AssertionError("\"" + label + "\" is not clickable");
   }

   /** Types `text` into the field labelled or showing `label`; then recomposes. */
   public ComposeHost setText(String label, String text) {
      for (RecordedNode node : findAll(label)) {
         Object onValueChange = node.get("onValueChange");
         if (onValueChange != null) {
            ((Function1) onValueChange).invoke(text);
            return recompose();
         }
      }
      throw new AssertionError("no text field \"" + label + "\" in\n" + print());
   }

   /** Dismisses the last sheet or dialog in the tree; then recomposes. */
   public ComposeHost dismiss() {
      RecordedNode last = null;
      List<RecordedNode> all = new ArrayList<>();
      flatten(root(), all);
      for (RecordedNode node : all) {
         if (node.get("onDismiss") != null) {
            last = node;
         }
      }
      if (last == null) {
         throw new AssertionError("nothing to dismiss in\n" + print());
      }
      ((Function0) last.get("onDismiss")).invoke();
      return recompose();
   }

   private static void flatten(RecordedNode node, List<RecordedNode> out) {
      out.add(node);
      for (RecordedNode child : node.children) {
         flatten(child, out);
      }
   }

   private static List<RecordedNode> pathTo(RecordedNode from, RecordedNode target) {
      if (from == target) {
         List<RecordedNode> path = new ArrayList<>();
         path.add(from);
         return path;
      }
      for (RecordedNode child : from.children) {
         List<RecordedNode> path = pathTo(child, target);
         if (path != null) {
            path.add(0, from);
            return path;
         }
      }
      return null;
   }
}
