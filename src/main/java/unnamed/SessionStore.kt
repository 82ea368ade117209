/*
 * The saved server settings and the signed-in session. SettingsStore keeps ServerConfig (server url, token and the
 * signed-in account) as JSON in a file of filesDir and publishes it on flow. SessionStore, the ServerSettings each
 * request reads its base URL and token from, saves and reloads the session and publishes it as a UserSession.
 */
package unnamed

import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
class ServerConfig(
    @JvmField val url: String? = null,
    @JvmField val secondary: String? = null,
    val profileId: String? = null,
    val roles: List<String> = emptyList(),
    val models: Map<String, String> = emptyMap(),
    val demo: Boolean = false,
)

class SettingsStore(directory: File) {
    private val file = File(directory, "settings.json")
    private val state = MutableStateFlow<ServerConfig?>(null)

    @JvmField
    val flow: StateFlow<ServerConfig?> = state

    /** Reads the saved config (null when none is saved) and publishes it. */
    fun load(json: Json): ServerConfig? {
        val config = if (file.exists()) json.decodeFromString(ServerConfig.serializer(), file.readText()) else null
        state.value = config
        return config
    }

    fun store(json: Json, config: ServerConfig) {
        file.parentFile?.mkdirs()
        file.writeText(json.encodeToString(ServerConfig.serializer(), config))
        state.value = config
    }
}

class AccountInfo(@JvmField val id: String?)

class UserSession(
    @JvmField val token: String?,
    @JvmField val account: AccountInfo?,
    @JvmField val roles: List<String>,
    @JvmField val models: Map<String, String>,
    @JvmField val isDemo: Boolean,
)

/** The home state's own source: any flow the container gives it. */
class SessionSource(@JvmField val state: StateHolder)

open class ServerSettings(@JvmField val configStore: SettingsStore)

class SessionStore(settings: SettingsStore, private val json: Json, scope: CoroutineScope) : ServerSettings(settings) {
    private val cell = MutableStateCell(null)

    /** The signed-in session, null when signed out. */
    @JvmField
    val session: StateHolder = cell

    init {
        publish(settings.load(json))
    }

    /** The saved URL (else the default address) and token, as DispatchTask 1 and 2 read them from the config. */
    fun baseUrlNow(): String = DispatchTask(0, this, ServerSettings::class.java, "baseUrl", "baseUrl()Ljava/lang/String;", 0, 1).create() as String

    fun tokenNow(): String? = DispatchTask(0, this, ServerSettings::class.java, "token", "token()Ljava/lang/String;", 0, 2).create() as String?

    suspend fun refresh() {
        publish(withContext(Dispatchers.IO) { configStore.load(json) })
    }

    fun snapshot(): UserSession = session.value as UserSession? ?: UserSession(null, null, emptyList(), emptyMap(), false)

    suspend fun save(token: String, profileId: String, roles: List<String>, models: Map<String, String>, demo: Boolean) {
        write(ServerConfig(configStore.flow.value?.url, token, profileId, roles, models, demo))
    }

    /** Signs out: the token and account are dropped, the server url stays. */
    suspend fun clear() {
        write(ServerConfig(configStore.flow.value?.url))
    }

    private suspend fun write(config: ServerConfig) {
        withContext(Dispatchers.IO) { configStore.store(json, config) }
        publish(config)
    }

    private fun publish(config: ServerConfig?) {
        val token = config?.secondary
        cell.value = if (token == null) {
            null
        } else {
            UserSession(token, AccountInfo(config.profileId), config.roles, config.models, config.demo)
        }
    }
}
