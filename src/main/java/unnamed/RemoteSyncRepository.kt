/*
 * Coordinates offline and online data for the staff app. The constructor builds its collaborators
 * from the app container api. runSync refreshes the catalog, reseeds local demo data, refreshes the
 * session and drains pending inspections, in that order. StaffApi receives a callback that launches a session refresh on the shared scope, and
 * the demo backend while the session is a demo one. Work launched there runs on Dispatchers.IO.
 */
package unnamed

import com.entrega.staff.data.db.AppDatabase
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asExecutor
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import kotlin.time.Duration.Companion.days

class RemoteSyncRepository(api: AppContainer) {
    /**
     * SupervisorJob keeps one failed launched job, such as a refresh, from cancelling the scope or
     * its other jobs.
     */
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    val json: Json = AppJson
    /**
     * Property initializers run in declaration order, so json and scope already exist here and
     * session exists before init passes references to it.
     */
    val session: SessionStore = SessionStore(api.settings as SettingsStore, json, scope)
    val localSource: RentalSeeder
    val apiClient: StaffApi
    val clock: AppClock
    val clockOverride: AppClock?
    val catalogStore: CatalogStore
    val repository: InspectionRepository
    val syncer: InspectionSyncer
    val rentals: RentalRepository
    val sessionSource: SessionSource
    val notifier: Notifier
    val vehicleLoader: VehicleLoader
    val monitor = api.monitor as ConnectivityMonitor

    init {
        val httpClient = HttpClient(OkHttp) {
            install(ContentNegotiation) { json(json) }
            install(HttpTimeout) { TimeoutSettings().also { ActionDispatcher(10).invoke(it) }.applyTo(this) }
        }
        val filesDir = api.filesDir as String
        val files = FileStore(filesDir)
        val appClock = api.clock as AppClock
        localSource = RentalSeeder(files, filesDir + "/demo", appClock)
        // The base URL and token go in as function references, so StaffApi reads them from session
        // rather than getting a copy. The 401 callback launches a refresh on scope and returns
        // without waiting for it; the last one gives the demo backend to a demo session.
        apiClient = StaffApi(
            httpClient,
            json,
            session::baseUrlNow,
            session::tokenNow,
            { scope.launch { session.refresh() } },
            { if (session.snapshot().isDemo) localSource else null },
        )
        clock = appClock
        clockOverride = null
        val database = api.database as AppDatabase
        catalogStore = CatalogStore(database.catalogDao(), database.metaDao(), files, monitor, json)
        val outbox = SyncJobRepository(database.outboxDao(), database)
        syncer = InspectionSyncer(outbox, apiClient, files, json)
        val scheduler = WorkScheduler(api.workDatabase, SerialExecutor(Dispatchers.IO.asExecutor()), syncer::sync, outbox)
        repository = InspectionRepository(database, database.outboxDao(), files, scheduler, json)
        rentals = RentalRepository(apiClient, database.responseCacheDao(), json) { monitor.online.value }
        sessionSource = SessionSource(session.session)
        notifier = Notifier(database.metaDao(), api.notifications as NotificationSink, monitor, scope)
        vehicleLoader = VehicleLoader(
            VehicleCache(database.metaDao(), database.catalogDao()),
            apiClient,
            files::read,
            json,
        )
        // The notifier starts in the background, so the constructor can return before
        // notifier.start runs.
        scope.launch { notifier.start(api) }
    }

    suspend fun runSync() {
        // A failed catalog refresh must not stop the local reset.
        runCatching { catalogStore.fetchAndPersist() }
        localSource.resetStorage()
        session.refresh()
        syncer.sync()
    }

    /**
     * When the status is Unauthorized, the session is refreshed but the same Unauthorized result
     * is still returned, so the caller decides whether to load again.
     */
    suspend fun fetchWithRefresh(): NetworkVehicle {
        val result = vehicleLoader.load()
        if (result.status == RequestStatus.Unauthorized) {
            session.refresh()
        }
        return result
    }

    /**
     * Demo sessions skip the remote logout and run a full sync instead. Either way the session is
     * cleared.
     */
    suspend fun retryUntilReady() {
        if (session.snapshot().isDemo) {
            runSync()
            session.clear()
            return
        }
        // Best effort: the remote call may fail or time out.
        runCatching {
            // The logout gets at most 3000 ms. runCatching absorbs both a failure and the timeout,
            // so the refresh and drain still run.
            withTimeout(3000L) { apiClient.logout() }
        }
        session.clear()
        session.refresh()
        syncer.sync()
    }

    /**
     * Returns false and changes nothing while metaDao reports any pending entry. Otherwise it
     * returns true after seeding, draining and saving a demo login.
     */
    suspend fun seedCatalog(): Boolean {
        if (catalogStore.metaDao.countPending() > 0) {
            return false
        }
        localSource.resetStorage()
        syncer.sync()
        // The token is the string form of the seeder clock's instant plus one day.
        val login = LoginResult(
            localSource.clock.currentInstant().plus(1.days).toString(),
            Account(
                Profile(),
                Fleet(listOf(VehicleModel("scooter125", "Scooter 125"), VehicleModel("turismo", "Turismo"))),
                listOf(RentalSeeder.DEMO_ROLE),
            ),
        )
        // The models become an id-to-label map, here scooter125 → Scooter 125 and turismo →
        // Turismo.
        session.save(
            login.token,
            login.account.profile.id,
            login.account.roles,
            login.account.fleet.models.associate { it.id to it.label },
            true,
        )
        return true
    }
}
