package com.entrega.staff;

import android.app.Activity;
import android.os.Bundle;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import unnamed.ComposeHost;
import unnamed.RemoteSyncRepository;

/**
 * The launcher screen: composes the app's content through the UI runtime and keeps what it shows. It reads the
 * repository its Application built; its theme and the navigation graph join the content as their parts build.
 */
public class MainActivity extends Activity {
   private final CoroutineScope scope = CoroutineScopeKt.MainScope();
   ComposeHost host;
   RemoteSyncRepository repository;

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      repository = ((StaffApplication) getApplication()).repository;
      host = new ComposeHost(scope).setContent((composer, changed) -> kotlin.Unit.INSTANCE);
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
