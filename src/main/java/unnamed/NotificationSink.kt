/*
 * Posts and cancels the app's notifications through NotificationManager, on one channel created on
 * first use.
 */
package unnamed

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import com.entrega.staff.R

class NotificationSink(private val context: Context) {
    private val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    /**
     * The lazy block runs on the first post, so the channel is registered with the manager before
     * any notification names it; its value is the channel id the builder takes.
     */
    private val channel by lazy {
        val channel = NotificationChannel(
            CHANNEL_ID,
            context.getString(R.string.sync_channel),
            NotificationManager.IMPORTANCE_LOW,
        )
        manager.createNotificationChannel(channel)
        channel.id
    }

    fun post(id: Int, title: String, text: String?) {
        // Ongoing with alert-once: reposting under the same id replaces the shown notification
        // without alerting again, and the user cannot swipe it away.
        val notification = Notification.Builder(context, channel)
            .setSmallIcon(android.R.drawable.stat_notify_sync)
            .setContentTitle(title)
            .setContentText(text)
            .setOnlyAlertOnce(true)
            .setOngoing(true)
            .build()
        manager.notify(id, notification)
    }

    /**
     * Cancel never reads the lazy channel, so cancelling before any post creates no channel.
     */
    fun cancel(id: Int) {
        manager.cancel(id)
    }

    companion object {
        const val CHANNEL_ID = "sync"
    }
}
