package com.entrega.staff;

import android.app.Application;

/** The app's process: builds what every screen shares. */
public class StaffApplication extends Application {
   @Override
   public void onCreate() {
      super.onCreate();
   }
}
