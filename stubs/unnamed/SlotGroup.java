// Stand-in for a group of Compose's slot table: its key, its slots in call order, its child groups and, for a
// node group, the node it emits.
package unnamed;

import java.util.ArrayList;

final class SlotGroup {
   final int key;
   final Object dataKey;
   final boolean isNode;
   final ArrayList<Object> slots = new ArrayList<>();
   final ArrayList<SlotGroup> children = new ArrayList<>();
   SlotGroup parent;
   RecordedNode node;
   RestartScope scope;

   SlotGroup(int key, Object dataKey, boolean isNode, SlotGroup parent) {
      this.key = key;
      this.dataKey = dataKey;
      this.isNode = isNode;
      this.parent = parent;
   }

   int depth() {
      int d = 0;
      for (SlotGroup g = parent; g != null; g = g.parent) {
         d++;
      }
      return d;
   }

   /** The group leaves the composition: its effects are disposed and its restart scopes released. */
   void dispose() {
      for (SlotGroup child : children) {
         child.dispose();
      }
      for (Object slot : slots) {
         if (slot instanceof EffectSlot) {
            ((EffectSlot) slot).forget();
         }
      }
      if (scope != null) {
         scope.released = true;
      }
   }
}
