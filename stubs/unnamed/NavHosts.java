// Stand-in for Navigation-Compose's NavHost: builds the graph once and composes the top entry's destination with
// (scope, entry, composer, 0) in a group keyed by the entry id, with the entry as the view-model store owner.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class NavHosts {
   private NavHosts() {
   }

   public static void NavHost(MessageSink sink, Object startRoute, Function1 graph, Composer composer) {
      composer.startRestartGroup(-1281709421);
      if (sink.graph == null) {
         GraphBuilder builder = new GraphBuilder();
         graph.invoke(builder);
         sink.setGraph(builder.build(), startRoute);
      }
      sink.version.getValue();
      nx2 entry = sink.current();
      composer.startMovableGroup(-1281709422, entry.id);
      ((RecordingComposer) composer).provide(LocalOwners.key, entry,
            (c, changed) -> entry.Y.content.invoke(Widgets.SCOPE, entry, c, 0));
      composer.endGroup(false);
      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = (c, changed) -> {
            NavHost(sink, startRoute, graph, (Composer) c);
            return null;
         };
      }
   }
}
