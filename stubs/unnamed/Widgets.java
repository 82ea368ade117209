// Stand-in for the Compose foundation/material leaf composables (Text, Button, IconButton, Icon, TextField,
// FilterChip, Row, Column, Box, LazyColumn, Dialog, ModalBottomSheet): each records one node with the values it
// shows and the callbacks it offers, and composes its content slot inside that node.
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class Widgets {
   /** The receiver handed to content slots (RowScope, ColumnScope, BoxScope, LazyItemScope). */
   public static final Object SCOPE = ContentScope.INSTANCE;

   private Widgets() {
   }

   /** Opens a node group of `kind` (node reused on recomposition) and returns its node; close with endGroup(true). */
   public static RecordedNode open(String kind, Object modifier, Composer composer) {
      composer.startNode();
      if (composer.S) {
         composer.createNode((NodeFactory) () -> new RecordedNode(kind));
      } else {
         composer.useNode();
      }
      RecordedNode node = ((RecordingComposer) composer).currentNode();
      node.setModifier(modifier);
      return node;
   }

   /** Composes a slot: with a receiver as Function3 (scope, composer, changed), else as Function2. */
   public static void content(Object content, Object scope, Composer composer) {
      if (content == null) {
         return;
      }
      if (scope != null && content instanceof Function3) {
         ((Function3) content).invoke(scope, composer, 0);
      } else {
         ((Function2) content).invoke(composer, 0);
      }
   }

   private static void container(int key, String kind, Object modifier, Object content, Composer composer) {
      composer.startReplaceGroup(key);
      open(kind, modifier, composer);
      content(content, SCOPE, composer);
      composer.endGroup(true);
      composer.endGroup(false);
   }

   public static RecordedNode text(String text, Object modifier, Object style, Composer composer) {
      composer.startReplaceGroup(1107111101);
      RecordedNode node = open("text", modifier, composer);
      node.set("text", text);
      node.set("style", style);
      composer.endGroup(true);
      composer.endGroup(false);
      return node;
   }

   /** Button with a label (may be null) and an optional row content. */
   public static void button(String text, boolean enabled, Function0 onClick, Object modifier, Object content,
         Composer composer) {
      composer.startReplaceGroup(1107111102);
      RecordedNode node = open("button", modifier, composer);
      node.set("text", text);
      node.set("enabled", enabled);
      node.set("onClick", onClick);
      content(content, SCOPE, composer);
      composer.endGroup(true);
      composer.endGroup(false);
   }

   public static void iconButton(Object icon, String description, boolean enabled, Function0 onClick, Object modifier,
         Composer composer) {
      composer.startReplaceGroup(1107111103);
      RecordedNode node = open("iconButton", modifier, composer);
      node.set("icon", icon == null ? null : icon.toString());
      node.set("description", description);
      node.set("enabled", enabled);
      node.set("onClick", onClick);
      composer.endGroup(true);
      composer.endGroup(false);
   }

   public static void icon(Object icon, String description, Object modifier, Composer composer) {
      composer.startReplaceGroup(1107111104);
      RecordedNode node = open("icon", modifier, composer);
      node.set("icon", icon == null ? null : icon.toString());
      node.set("description", description);
      composer.endGroup(true);
      composer.endGroup(false);
   }

   /** Text field showing `value`; the driver's setText calls `onValueChange` with the new text. */
   public static void textField(String value, Function1 onValueChange, String label, boolean enabled, Object modifier,
         Composer composer) {
      composer.startReplaceGroup(1107111105);
      RecordedNode node = open("textField", modifier, composer);
      node.set("label", label);
      node.set("text", value);
      node.set("enabled", enabled);
      node.set("onValueChange", onValueChange);
      composer.endGroup(true);
      composer.endGroup(false);
   }

   /** Text field over a TextFieldState: shows its text; the driver's setText writes it. */
   public static void textField(TextFieldInputState state, String label, boolean enabled, Object modifier, Composer composer) {
      textField(state.currentValue().text.toString(), text -> {
         state.setText((CharSequence) text);
         return null;
      }, label, enabled, modifier, composer);
   }

   public static void chip(String label, boolean selected, Function0 onClick, Object modifier, Composer composer) {
      composer.startReplaceGroup(1107111106);
      RecordedNode node = open("chip", modifier, composer);
      node.set("text", label);
      node.set("selected", selected);
      node.set("onClick", onClick);
      composer.endGroup(true);
      composer.endGroup(false);
   }

   public static void row(Object modifier, Object content, Composer composer) {
      container(1107111107, "row", modifier, content, composer);
   }

   public static void column(Object modifier, Object content, Composer composer) {
      container(1107111108, "column", modifier, content, composer);
   }

   public static void box(Object modifier, Object content, Composer composer) {
      container(1107111109, "box", modifier, content, composer);
   }

   /** LazyColumn over `items`: every item is composed (all reported visible), each in a group keyed by its index. */
   public static void lazyColumn(List<?> items, Function4 itemContent, Object modifier, Composer composer) {
      composer.startReplaceGroup(1107111110);
      open("lazyColumn", modifier, composer);
      for (int i = 0; i < items.size(); i++) {
         composer.startMovableGroup(1107111111, i);
         itemContent.invoke(SCOPE, items.get(i), composer, 0);
         composer.endGroup(false);
      }
      composer.endGroup(true);
      composer.endGroup(false);
   }

   public static void dialog(String title, Function0 onDismiss, Object content, Composer composer) {
      composer.startReplaceGroup(1107111112);
      RecordedNode node = open("dialog", null, composer);
      node.set("text", title);
      node.set("onDismiss", onDismiss);
      content(content, null, composer);
      composer.endGroup(true);
      composer.endGroup(false);
   }

   public static void sheet(Function0 onDismiss, Object modifier, Object content, Composer composer) {
      composer.startReplaceGroup(1107111113);
      RecordedNode node = open("sheet", modifier, composer);
      node.set("onDismiss", onDismiss);
      content(content, SCOPE, composer);
      composer.endGroup(true);
      composer.endGroup(false);
   }
}
