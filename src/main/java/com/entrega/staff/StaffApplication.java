package com.entrega.staff;

import android.app.Application;
import unnamed.ActivityCreatedCallback;

/** The app's process: sets up every activity as it is created. */
public class StaffApplication extends Application {
   @Override
   public void onCreate() {
      super.onCreate();
      registerActivityLifecycleCallbacks(new ActivityCreatedCallback());
   }
}
