package com.entrega.staff

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.net.ConnectivityManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import java.io.File
import unnamed.AppEnvironment
import unnamed.AppJson
import unnamed.CatalogStore
import unnamed.CreateInspectionPayload
import unnamed.Notifier
import unnamed.PendingActionType
import unnamed.RequestStatus
import unnamed.RentalSeeder
import unnamed.ServerConfig
import unnamed.StaffApiServer

/** The graph the Application builds (as the manifest names it), through RemoteSyncRepository's jobs. */
@RunWith(RobolectricTestRunner::class)
class AppGraphTest {
    /**
     * The Robolectric Application cast to the app's class. The tests reach its container, settings
     * and database through it, and the repository below is taken from it.
     */
    private val app = RuntimeEnvironment.getApplication() as StaffApplication
    private val repository = app.repository

    @Test
    fun demoModeSavesADemoSessionTodayAnswersLocallyAndSignOutClearsIt() = runBlocking {
        // seedCatalog returning true is what puts the session into demo mode, which the next
        // asserts check. The queued-inspection test expects false once a server is configured and
        // nobody is signed in.
        assertTrue(repository.seedCatalog())
        val session = repository.session.snapshot()
        assertTrue(session.isDemo)
        assertEquals(listOf(RentalSeeder.DEMO_ROLE), session.roles)
        assertEquals(mapOf("scooter125" to "Scooter 125", "turismo" to "Turismo"), session.models)
        // No server runs in this test, so a non-empty today list shows that the API client answers
        // from the demo data.
        val today = repository.apiClient.getStaffToday(null)!!
        assertFalse(today.pickups.isEmpty())

        // After retryUntilReady the saved session is gone: both the observed session value and the
        // direct token read are null.
        repository.retryUntilReady()
        assertNull(repository.session.session.value)
        assertNull(repository.session.tokenNow())
    }

    @Test
    fun aQueuedInspectionKeepsTheNotificationUpUntilTheDrainSendsIt() = runBlocking {
        // The seeder keeps its data under filesDir/server, apart from the app's own files, and
        // uses the system clock. The empty AppEnvironment object overrides nothing, so it takes
        // every member's default.
        val server = StaffApiServer(RentalSeeder(object : AppEnvironment {}, app.filesDir.path + "/server", kotlin.time.Clock.System))
        server.addAccount("600111222", "secret", "staff-7", listOf("staff"), mapOf("turismo" to "Turismo"))
        try {
            // start(0) binds any free port and returns it. That port becomes the base URL the
            // app's clients use for the rest of the test.
            app.container.settings.store(AppJson, ServerConfig("http://127.0.0.1:" + server.start(0) + "/"))
            // Takes an existing rental id inside a seeder transaction, so the queued inspection
            // refers to a booking the server holds.
            val bookingId = server.seeder.transact { it.rentals.keys.first() }
            val payload = AppJson.encodeToString(CreateInspectionPayload.serializer(), CreateInspectionPayload(bookingId, "pickup"))
            // Signed out, the drain the queueing schedules stops at the server's 401 and the row waits.
            repository.repository.enqueuePendingAction("i-1", PendingActionType.CreateInspection, "i-1", payload = payload)
            // Robolectric's shadow records posted notifications, so the test can read the current
            // Notifier.ID notification without any UI.
            val manager = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            // waitFor is needed because the enqueue schedules the drain, and the notification is
            // posted asynchronously.
            assertNotNull(waitFor { manager.getNotification(Notifier.ID) })
            val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // Reports network loss to every registered connectivity callback. The app should then
            // reword the pending notification to the offline string, which the next wait matches
            // on its text extra.
            shadowOf(connectivity).networkCallbacks.forEach { it.onLost(ShadowNetwork.newInstance(1)) }
            val offline = app.getString(R.string.pending_offline)
            assertNotNull(waitFor { manager.getNotification(Notifier.ID)?.takeIf { it.extras.getString(Notification.EXTRA_TEXT) == offline } })
            // While still signed out, seeding fails and no token appears.
            assertFalse(repository.seedCatalog())
            assertNull(repository.session.tokenNow())

            // The login uses the account added above. The token and roles are saved with an empty
            // model map and the last flag false, so the next sync is authenticated.
            val login = repository.apiClient.login("600111222", "secret")!!
            repository.session.save(login.token, login.account.profile.id, login.account.roles, mapOf(), false)
            // A direct sync drains the outbox. Afterwards no pending rows remain, and the wait
            // returns Unit only once the notification has been removed.
            repository.syncer.sync()
            assertEquals(0, repository.catalogStore.metaDao.countPending())
            assertNotNull(waitFor { if (manager.getNotification(Notifier.ID) == null) Unit else null })

            repository.retryUntilReady()
            assertNull(repository.session.tokenNow())
        } finally {
            // Stopping in finally frees the port even when an assertion fails.
            server.stop()
        }
    }

    @Test
    fun fullSyncStoresTheCatalogFileAndVehicleLoadsAnswerUnauthorizedFreshThenCached() = runBlocking {
        val server = StaffApiServer(RentalSeeder(object : AppEnvironment {}, app.filesDir.path + "/server", kotlin.time.Clock.System))
        server.addAccount("600111222", "secret", "staff-7", listOf("staff"), mapOf())
        app.container.settings.store(AppJson, ServerConfig("http://127.0.0.1:" + server.start(0) + "/"))
        // Writes a one-entry price list, encoded with the store's PRICES serializer, into the
        // catalog file. After runSync the database row under CatalogStore.KEY must hold exactly
        // this text.
        val text = AppJson.encodeToString(CatalogStore.PRICES, RentalSeeder.damageCatalog.take(1))
        File(app.filesDir, CatalogStore.FILE).writeText(text)
        repository.runSync()
        assertEquals(text, app.container.database.catalogDao().get(CatalogStore.KEY)!!.payload)

        // Without a session the fetch answers Unauthorized. After login it answers Fresh with the
        // server's full damage catalog, not the one-entry file.
        assertEquals(RequestStatus.Unauthorized, repository.fetchWithRefresh().status)
        val login = repository.apiClient.login("600111222", "secret")!!
        repository.session.save(login.token, login.account.profile.id, login.account.roles, mapOf(), false)
        val fresh = repository.fetchWithRefresh()
        assertEquals(RequestStatus.Fresh, fresh.status)
        assertEquals(RentalSeeder.damageCatalog, fresh.prices)
        // With the server stopped, the fetch falls back to Cached and returns the same prices as
        // the fresh answer.
        server.stop()
        val cached = repository.fetchWithRefresh()
        assertEquals(RequestStatus.Cached, cached.status)
        assertEquals(fresh.prices, cached.prices)
    }

    /**
     * Polls read up to 100 times, 50 ms apart (about 5 s), and returns the first non-null value.
     * On timeout it returns null, so the caller's assertNotNull fails.
     */
    private fun <T> waitFor(read: () -> T?): T? {
        repeat(100) {
            read()?.let { return it }
            Thread.sleep(50)
        }
        return null
    }
}
