/*
 * The demo sign-in answer is the server's login answer (SessionDto) under the names RemoteSyncRepository
 * builds it with, so both are saved by the same SessionStore.save.
 */
package unnamed

typealias LoginResult = SessionDto
typealias Account = SessionDto.Account
typealias Profile = SessionDto.Profile
typealias Fleet = SessionDto.Fleet
typealias VehicleModel = SessionDto.VehicleModel

/** Without an id it is the demo profile. */
fun Profile(): Profile = Profile("demo")
