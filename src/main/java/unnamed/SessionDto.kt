/*
 * Answer of POST /v1/auth/login: the token and the signed-in account with its profile, fleet models and roles
 * (the demo sign-in builds the same answer).
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class SessionDto(val token: String, val account: Account) {
    @Serializable
    data class Account(val profile: Profile, val fleet: Fleet, val roles: List<String>)

    @Serializable
    data class Profile(val id: String)

    @Serializable
    data class Fleet(val models: List<VehicleModel>)

    @Serializable
    data class VehicleModel(val id: String, val label: String)
}
