// Stand-in for Compose's composer and recomposer: keeps groups and their slots in call order, hands out restart
// scopes that state reads register, re-runs invalid scopes in place and records the nodes the groups emit.
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public class RecordingComposer extends ComposerScope {
   private static final int NODE_KEY = 125;
   private static final int ROOT_KEY = 0x524f4f54;
   private static final ThreadLocal<RecordingComposer> COMPOSING = new ThreadLocal<>();

   /** Scope the effects and scheduled recompositions run in (may be null: then only explicit recompose runs). */
   public final CoroutineScope effectScope;
   final SlotGroup root = new SlotGroup(0, null, true, null);
   final RecordedNode rootNode = new RecordedNode("root");
   private final ArrayList<Frame> stack = new ArrayList<>();
   private final ArrayList<RestartScope> scopes = new ArrayList<>();
   private final LinkedHashSet<RestartScope> invalid = new LinkedHashSet<>();
   private LocalsChain locals = LocalsChain.EMPTY;
   private LocalsChain rootLocals = LocalsChain.EMPTY;
   private Function2 content;
   private volatile boolean composing;
   private boolean scheduled;

   private static final class Frame {
      final SlotGroup group;
      final boolean inserting;
      final boolean partial;
      int slot;
      int child;

      Frame(SlotGroup group, boolean inserting, boolean partial) {
         this.group = group;
         this.inserting = inserting;
         this.partial = partial;
      }
   }

   public RecordingComposer(CoroutineScope effectScope) {
      this.effectScope = effectScope;
      root.node = rootNode;
   }

   /** Locals every composition of this composer starts with. */
   public void provideAtRoot(LocalKey key, Object value) {
      rootLocals = rootLocals.with(key, value);
   }

   /** Composes `content` (invoked with this composer and changed flags) as the root, then settles. */
   public void setContent(Function2 content) {
      this.content = content;
      if (!root.children.isEmpty()) {
         for (SlotGroup g : root.children) {
            g.dispose();
         }
         root.children.clear();
      }
      run(null);
      recompose();
   }

   private Object composeRoot(Object composer, Object changed) {
      startRestartGroup(ROOT_KEY);
      content.invoke(this, changed);
      RestartScope scope = endRestartGroup();
      scope.block = this::composeRoot;
      return Unit.INSTANCE;
   }

   /** Re-runs every invalid restart scope, outermost first, until none is left; then rebuilds the node tree. */
   public void recompose() {
      if (composing) {
         return;
      }
      for (int rounds = 0;; rounds++) {
         if (rounds > 10000) {
            throw new IllegalStateException("recomposition does not settle");
         }
         RestartScope next = null;
         synchronized (invalid) {
            for (RestartScope s : invalid) {
               if (next == null || s.group.depth() < next.group.depth()) {
                  next = s;
               }
            }
            invalid.remove(next);
         }
         if (next == null) {
            break;
         }
         if (!next.released) {
            run(next);
         }
      }
      rootNode.children.clear();
      collectNodes(root, rootNode);
   }

   private void run(RestartScope scope) {
      RecordingComposer outer = COMPOSING.get();
      COMPOSING.set(this);
      composing = true;
      try {
         if (scope == null) {
            stack.clear();
            push(new Frame(root, root.children.isEmpty(), false));
            locals = rootLocals;
            composeRoot(this, 0);
            endGroupImpl();
         } else if (scope.block == null) {
            RestartScope outerScope = enclosingScope(scope.group.parent);
            if (outerScope != null) {
               outerScope.invalidate();
            } else {
               run(null);
            }
         } else {
            SlotGroup parent = scope.group.parent;
            Frame frame = new Frame(parent, false, true);
            frame.slot = parent.slots.size();
            frame.child = parent.children.indexOf(scope.group);
            push(frame);
            locals = scope.locals;
            scope.block.invoke(this, 1);
            stack.remove(stack.size() - 1);
         }
      } finally {
         composing = false;
         stack.clear();
         if (outer == null) {
            COMPOSING.remove();
         } else {
            COMPOSING.set(outer);
         }
      }
   }

   private static RestartScope enclosingScope(SlotGroup group) {
      for (SlotGroup g = group; g != null; g = g.parent) {
         if (g.scope != null && !g.scope.released && g.scope.block != null) {
            return g.scope;
         }
      }
      return null;
   }

   /** A write on any thread marks the scope; the recomposition runs in the effect scope (the UI thread). */
   void invalidate(RestartScope scope) {
      synchronized (invalid) {
         invalid.add(scope);
         if (composing || scheduled || effectScope == null) {
            return;
         }
         scheduled = true;
      }
      BuildersKt.launch(effectScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> {
         synchronized (invalid) {
            scheduled = false;
         }
         recompose();
         return Unit.INSTANCE;
      });
   }

   /** Registers the innermost restart scope of the composition running on this thread as a reader. */
   static void recordRead(Set<RestartScope> readers) {
      RecordingComposer composer = COMPOSING.get();
      if (composer != null && !composer.scopes.isEmpty()) {
         synchronized (readers) {
            readers.add(composer.scopes.get(composer.scopes.size() - 1));
         }
      }
   }

   static RecordingComposer current() {
      return COMPOSING.get();
   }

   private void collectNodes(SlotGroup group, RecordedNode parent) {
      for (SlotGroup child : group.children) {
         if (child.isNode && child.node != null) {
            parent.children.add(child.node);
            child.node.children.clear();
            collectNodes(child, child.node);
         } else {
            collectNodes(child, parent);
         }
      }
   }

   // groups

   private Frame top() {
      return stack.get(stack.size() - 1);
   }

   private void push(Frame frame) {
      stack.add(frame);
      sync();
   }

   /**
    * The compound key hash is rebuilt from the whole parent chain at every push and pop, hashing
    * keys and data keys with 31, so its values need not match Compose's, which folds each group
    * key into a running value as groups are entered; keys derived from it, such as saved-state
    * keys, differ from a real composition.
    */
   private void sync() {
      Frame f = top();
      long hash = 0;
      for (SlotGroup g = f.group; g != null; g = g.parent) {
         hash = hash * 31 + g.key + (g.dataKey == null ? 0 : g.dataKey.hashCode());
      }
      T = compoundKeyHash = key = hash;
      S = inserting = f.inserting;
   }

   private void startGroupImpl(int key, Object dataKey, boolean node) {
      Frame p = top();
      ArrayList<SlotGroup> children = p.group.children;
      SlotGroup found = null;
      boolean created = false;
      if (!p.inserting && p.child < children.size()) {
         if (dataKey == null) {
            SlotGroup c = children.get(p.child);
            if (c.key == key && c.dataKey == null && c.isNode == node) {
               found = c;
            } else if (!p.partial) {
               children.remove(p.child).dispose();
            }
         } else {
            for (int i = p.child; i < children.size(); i++) {
               SlotGroup c = children.get(i);
               if (c.key == key && Objects.equals(c.dataKey, dataKey) && c.isNode == node) {
                  found = c;
                  children.add(p.child, children.remove(i));
                  break;
               }
            }
         }
      }
      if (found == null) {
         found = new SlotGroup(key, dataKey, node, p.group);
         children.add(p.child, found);
         created = true;
      }
      p.child++;
      push(new Frame(found, p.inserting || created, false));
   }

   private void endGroupImpl() {
      Frame f = stack.remove(stack.size() - 1);
      SlotGroup g = f.group;
      while (g.children.size() > f.child) {
         g.children.remove(g.children.size() - 1).dispose();
      }
      while (g.slots.size() > f.slot) {
         Object old = g.slots.remove(g.slots.size() - 1);
         if (old instanceof EffectSlot) {
            ((EffectSlot) old).forget();
         }
      }
      if (!stack.isEmpty()) {
         sync();
      }
   }

   @Override
   public boolean shouldExecute(int force, boolean changed) {
      if (top().inserting || changed || (force & 1) != 0) {
         return true;
      }
      return !scopes.isEmpty() && scopes.get(scopes.size() - 1).invalid;
   }

   @Override
   public void skipToGroupEnd() {
      Frame f = top();
      f.slot = f.group.slots.size();
      f.child = f.group.children.size();
   }

   @Override
   public void startReplaceGroup(int key) {
      startGroupImpl(key, null, false);
   }

   @Override
   public void startMovableGroup(int key, Object dataKey) {
      startGroupImpl(key, dataKey, false);
   }

   @Override
   public void endGroup(boolean node) {
      endGroupImpl();
   }

   @Override
   public RestartScope startRestartGroup(int key) {
      startGroupImpl(key, null, false);
      SlotGroup g = top().group;
      if (g.scope == null) {
         g.scope = new RestartScope(this);
         g.scope.group = g;
      }
      RestartScope scope = g.scope;
      scope.locals = locals;
      synchronized (invalid) {
         scope.invalid = invalid.remove(scope) || scope.invalid;
      }
      scopes.add(scope);
      return scope;
   }

   /**
    * Always gives back the scope, where Compose's endRestartGroup gives null for a scope that was
    * skipped or left unused; composeRoot depends on getting one to store its block.
    */
   @Override
   public RestartScope endRestartGroup() {
      RestartScope scope = scopes.remove(scopes.size() - 1);
      scope.invalid = false;
      endGroupImpl();
      return scope;
   }

   // slots

   private Object nextSlot() {
      Frame f = top();
      ArrayList<Object> slots = f.group.slots;
      if (f.slot < slots.size()) {
         return slots.get(f.slot++);
      }
      slots.add(Empty.EMPTY);
      f.slot++;
      return Empty.EMPTY;
   }

   private void setSlot(Object value) {
      Frame f = top();
      Object old = f.group.slots.set(f.slot - 1, value);
      if (old != value && old instanceof EffectSlot) {
         ((EffectSlot) old).forget();
      }
   }

   @Override
   public Object rememberedValue() {
      return nextSlot();
   }

   @Override
   public void updateRememberedValue(Object value) {
      setSlot(value);
   }

   @Override
   public boolean changed(Object value) {
      Object old = nextSlot();
      if (old == Empty.EMPTY || !Objects.equals(old, value)) {
         setSlot(value);
         return true;
      }
      return false;
   }

   @Override
   public boolean changedInstance(Object value) {
      Object old = nextSlot();
      if (old == Empty.EMPTY || old != value) {
         setSlot(value);
         return true;
      }
      return false;
   }

   @Override
   public boolean changedInt(int value) {
      return changed(value);
   }

   // locals

   @Override
   public Object consume(Object local) {
      return locals.get(local);
   }

   @Override
   public LocalsMap currentLocals() {
      return locals;
   }

   /** Composes `content` with `key` bound to `value` for everything it composes. */
   public void provide(LocalKey key, Object value, Function2 content) {
      startReplaceGroup(-1);
      LocalsChain outer = locals;
      locals = locals.with(key, value);
      try {
         content.invoke(this, 0);
      } finally {
         locals = outer;
      }
      endGroupImpl();
   }

   // nodes

   @Override
   public void startNode() {
      startGroupImpl(NODE_KEY, null, true);
   }

   /**
    * A factory result that is not a RecordedNode is dropped for a plain "layout" node, where
    * Compose inserts the factory's own node through its applier.
    */
   @Override
   public void createNode(Object factory) {
      Object made = ((Function0) factory).invoke();
      top().group.node = made instanceof RecordedNode ? (RecordedNode) made : new RecordedNode("layout");
   }

   /**
    * Empty here, since the node tree is rebuilt from the node groups after each recompose;
    * Compose's useNode moves its applier down into the reused node instead.
    */
   @Override
   public void useNode() {
   }

   /** The node of the innermost open node group. */
   public RecordedNode currentNode() {
      for (int i = stack.size() - 1; i >= 0; i--) {
         SlotGroup g = stack.get(i).group;
         if (g.isNode && g.node != null) {
            return g.node;
         }
      }
      return rootNode;
   }

   /** Root of the recorded node tree of the last composition. */
   public RecordedNode tree() {
      return rootNode;
   }
}
