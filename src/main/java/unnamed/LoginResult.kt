/*
 * The sign-in answer: a token and the account (profile, fleet of vehicle models, roles). The server's
 * login answer (SessionDto) and the demo login RemoteSyncRepository builds are this one type, so both
 * are saved by the same SessionStore.save.
 */
package unnamed

import kotlinx.serialization.Serializable


@Serializable
data class LoginResult(val token: String, val account: Account)

@Serializable
data class Account(val profile: Profile, val fleet: Fleet, val roles: List<String>)

/** Without an id it is the demo profile. */
@Serializable
data class Profile(val id: String = "demo")

@Serializable
data class Fleet(val models: List<VehicleModel>)

@Serializable
data class VehicleModel(val id: String, val label: String)
