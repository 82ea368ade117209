/*
 * What the app's services are built from (RemoteSyncRepository takes it): the saved settings, the files
 * directory, the clock, the app and work databases, the connection state and the notifications.
 */
package unnamed

import android.content.Context

class AppContainer(context: Context) {
    val context: Context = context.applicationContext
    val settings = SettingsStore(context.filesDir)
    val filesDir: String = context.filesDir.absolutePath
    val clock: AppClock = Clocks.system
    val database = AppDatabase(context)
    val workDatabase = WorkManagerDatabase(context)
    val monitor = ConnectivityMonitor(context)
    val notifications = NotificationSink(context)
}
