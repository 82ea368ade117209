// Stand-in for Navigation's NavController: a back stack of entries (the graph first), navigate by route object with
// options, pop; after each change the back-press callback is enabled when more than one screen is stacked.
package unnamed;

import android.os.Bundle;
import java.util.UUID;
import kotlin.collections.ArrayDeque;
import kotlin.jvm.functions.Function1;

public class MessageSink extends NavHandle {
   public BackPressedCallbacks callback = new BackPressedCallbacks();
   public boolean callbackEnabled = true;
   public final State state = new State();
   /** Read by the NavHost so a change of the back stack recomposes it. */
   final SnapshotState version = new SnapshotState(0);
   NavGraph graph;

   public static final class State {
      public final ArrayDeque<Object> entries = new ArrayDeque<>();
   }

   /** Sets the graph and stacks it under the start destination (once). */
   public void setGraph(NavGraph graph, Object startRoute) {
      if (this.graph == null) {
         this.graph = graph;
         state.entries.addLast(new NavBackStackEntry(null, graph, null, Lifecycle.State.RESUMED, null, UUID.randomUUID().toString(), null));
         push(startRoute, graph.find(startRoute.getClass()));
      }
   }

   public NavBackStackEntry current() {
      return (NavBackStackEntry) state.entries.get(state.entries.size() - 1);
   }

   /** navigate(route) { options }: `options` configures a NavOptionsSpec. */
   public void send(Object route, Function1 options) {
      NavOptionsSpec spec = new NavOptionsSpec();
      if (options != null) {
         options.invoke(spec);
      }
      go(route, graph.find(route.getClass()), spec);
   }

   public static void post(MessageSink sink, Object route) {
      sink.send(route, null);
   }

   @Override
   public void navigate(RouteNode node, Bundle args, NavOptionsSpec options, Object extras) {
      go(null, (NavDestination) node, options == null ? new NavOptionsSpec() : options);
   }

   private void go(Object route, NavDestination destination, NavOptionsSpec options) {
      if (options.popUpTo != null) {
         Class<?> target = options.popUpTo instanceof kotlin.reflect.KClass
               ? kotlin.jvm.JvmClassMappingKt.getJavaClass((kotlin.reflect.KClass) options.popUpTo) : options.popUpTo.getClass();
         while (screens() > 0 && !target.isInstance(current().route)) {
            removeTop();
         }
         if (options.popUpToInclusive && screens() > 0) {
            removeTop();
         }
      }
      if (options.launchSingleTop && screens() > 0 && current().destination == destination) {
         current().route = route;
         changed();
         return;
      }
      push(route, destination);
   }

   private void push(Object route, NavDestination destination) {
      NavBackStackEntry entry = new NavBackStackEntry(null, destination, null, Lifecycle.State.RESUMED, null, UUID.randomUUID().toString(), null);
      entry.route = route;
      state.entries.addLast(entry);
      changed();
   }

   /** Pops the top screen; false when only the start screen is left. */
   public boolean pop() {
      if (screens() <= 1) {
         return false;
      }
      removeTop();
      changed();
      return true;
   }

   private void removeTop() {
      NavBackStackEntry top = (NavBackStackEntry) state.entries.remove(state.entries.size() - 1);
      top.getViewModelStore().clear();
   }

   private int screens() {
      int count = 0;
      for (Object entry : state.entries) {
         if (!(((NavBackStackEntry) entry).destination instanceof NavGraph)) {
            count++;
         }
      }
      return count;
   }

   private void changed() {
      boolean enable = callbackEnabled && screens() > 1;
      callback.enabled = enable;
      for (Object c : callback.callbacks) {
         OnBackPressedCallback entry = (OnBackPressedCallback) c;
         entry.setEnabled(entry.enabledByOwner && enable);
      }
      version.setValue((Integer) version.getValue() + 1);
   }
}
