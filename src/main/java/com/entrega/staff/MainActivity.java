package com.entrega.staff;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import com.entrega.staff.ui.nav.LoginRoute;
import com.entrega.staff.ui.nav.TodayRoute;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import unnamed.ActionDispatcher;
import unnamed.ComposeHost;
import unnamed.Composer;
import unnamed.CoroutineBlock;
import unnamed.EntregaTheme;
import unnamed.MessageSink;
import unnamed.NavHosts;
import unnamed.RemoteSyncRepository;
import unnamed.Scope;
import unnamed.Theme;

/**
 * The launcher screen: composes the app's content through the UI runtime and keeps what it shows: inside
 * EntregaTheme, the NavHost of the app's nav graph (CoroutineBlock 1), with 700 ms fades (ActionDispatcher 0, 1), over the repository its Application built,
 * starting at sign-in, or at today when a session is saved. Back pops the top screen.
 */
public class MainActivity extends Activity {
   private final CoroutineScope scope = CoroutineScopeKt.MainScope();
   ComposeHost host;
   RemoteSyncRepository repository;
   MessageSink nav;

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      repository = ((StaffApplication) getApplication()).repository;
      nav = new MessageSink();
      Scope graphScope = scope::getCoroutineContext;
      CoroutineBlock graph = new CoroutineBlock(repository, nav, graphScope, repository.getSession().session, 1);
      Object start = repository.getSession().session.getValue() == null ? LoginRoute.INSTANCE : TodayRoute.INSTANCE;
      boolean night = (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
      host = new ComposeHost(scope).setContent((composer, changed) -> {
         EntregaTheme.apply(night ? Theme.DARK : Theme.LIGHT, (c, ch) -> {
            NavHosts.NavHost(nav, start, graph, new ActionDispatcher(0), new ActionDispatcher(1), (Composer) c);
            return Unit.INSTANCE;
         }, (Composer) composer, 0);
         return Unit.INSTANCE;
      });
   }

   @Override
   public void onBackPressed() {
      if (!nav.pop()) {
         super.onBackPressed();
      }
   }

   @Override
   protected void onDestroy() {
      CoroutineScopeKt.cancel(scope, null);
      super.onDestroy();
   }

   /** The recorded tree of what the screen shows. */
   public String screen() {
      return host.print();
   }
}
