package com.entrega.staff;

import android.app.Application;
import unnamed.ActivityCreatedCallback;
import unnamed.AppContainer;
import unnamed.OkHttpPlatform;
import unnamed.RemoteSyncRepository;

/**
 * The app's process: sets up every activity as it is created, and builds the one app container and
 * repository that sync and notifications run on, so they outlive activities.
 */
public class StaffApplication extends Application {
   public AppContainer container;
   public RemoteSyncRepository repository;

   @Override
   public void onCreate() {
      super.onCreate();
      registerActivityLifecycleCallbacks(new ActivityCreatedCallback());
      OkHttpPlatform.platform = () -> this;
      container = new AppContainer(this);
      repository = new RemoteSyncRepository(container);
   }
}
