/*
 * Sign-in form: phone, password and server URL fields; signs in through StaffApi.login and saves the
 * session, or enters demo mode. DispatchTask 11-14 are its actions (toggle password, submit, try demo,
 * consume the pending message); the jobs below are what they launch.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

class LoginViewModel(@JvmField val repository: RemoteSyncRepository) : BaseViewModel() {
    @JvmField
    val uiState: StateCell = run {
        val session = repository.session.snapshot()
        MutableStateCell(LoginUiState(false, false, false, null, null, session.token != null, session.isDemo, repository.session.configStore.flow.value?.url))
    }

    @JvmField val userField = TextFieldInputState("")
    @JvmField val passwordField = TextFieldInputState("")
    @JvmField val hostField = TextFieldInputState(repository.session.baseUrlNow())
}

/** Signs in with the server URL, phone and password; failures become the form's error. */
class LoginJob(
    private val vm: LoginViewModel,
    private val host: String,
    private val user: String,
    private val password: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = vm.repository
        val session = repository.session
        var message: String? = null
        val error = try {
            withContext(Dispatchers.IO) {
                session.configStore.store(repository.json, ServerConfig(host.trim().ifEmpty { null }))
            }
            val answer = repository.apiClient.login(user, password)
                ?: throw ResponseParseException("Empty login answer", null)
            val account = answer.account
            session.save(answer.token, account.profile.id, account.roles, account.fleet.models.associate { it.id to it.label }, false)
            null
        } catch (e: NetworkException) {
            FieldError.Network
        } catch (e: ApiException) {
            message = e.message
            FieldError.Server
        }
        vm.uiState.update {
            LoginUiState.copy(it as LoginUiState, false, false, false, error, message, error == null, false, null, 0b1000_0101)
        }
    }
}

/** Try demo: seeds the demo backend and signs in to it; nothing happens while uploads wait. */
class RequestJob(
    private val vm: LoginViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val entered = vm.repository.seedCatalog()
        vm.uiState.update {
            LoginUiState.copy(it as LoginUiState, false, false, false, null, null, entered, entered, null, if (entered) 0b1001_1011 else 0b1111_1011)
        }
    }
}
