// Stand-in for Navigation-Compose's NavHost: builds the graph once and composes the top entry's destination with
// (scope, entry, composer, 0) in a group keyed by the entry id, with the entry as the view-model store owner, inside a
// "screen" node that records the enter/exit transitions the caller hands in for that entry (no animation runs).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class NavHosts {
   private NavHosts() {
   }

   public static void NavHost(MessageSink sink, Object startRoute, Function1 graph, Composer composer) {
      NavHost(sink, startRoute, graph, null, null, composer);
   }

   public static void NavHost(MessageSink sink, Object startRoute, Function1 graph, Function1 enter, Function1 exit,
         Composer composer) {
      composer.startRestartGroup(-1281709421);
      if (sink.graph == null) {
         GraphBuilder builder = new GraphBuilder();
         graph.invoke(builder);
         sink.setGraph(builder.build(), startRoute);
      }
      sink.version.getValue();
      NavBackStackEntry entry = sink.current();
      composer.startMovableGroup(-1281709422, entry.id);
      RecordedNode screen = Widgets.open("screen", null, composer);
      screen.set("enter", enter == null ? null : String.valueOf(enter.invoke(entry)));
      screen.set("exit", exit == null ? null : String.valueOf(exit.invoke(entry)));
      ((RecordingComposer) composer).provide(LocalOwners.key, entry,
            (c, changed) -> entry.destination.content.invoke(Widgets.SCOPE, entry, c, 0));
      composer.endGroup(true);
      composer.endGroup(false);
      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = (c, changed) -> {
            NavHost(sink, startRoute, graph, enter, exit, (Composer) c);
            return null;
         };
      }
   }
}
