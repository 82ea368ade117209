/*
 * Bodies of the staff API requests and the answers that are not the demo backend's own classes.
 */
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/** Body of POST /v1/auth/login. */
@Serializable
data class LoginRequest(val phone: String, val password: String)

/** Body of PUT /v1/staff/rentals/{id}/vehicle. */
@Serializable
data class VehicleRequest(val locationId: String)

/** Body of POST /v1/staff/rentals/{id}/inspections. */
@Serializable
data class CreateInspectionRequest(val type: String, val locationId: String)

/** Body of POST /v1/bookings/{id}/checkin-link. */
@Serializable
data class CheckinLinkRequest(val force: Boolean)

/** Answer of POST /v1/bookings/{id}/checkin-link. */
@Serializable
data class CheckinLinkDto(val link: String, val expiresAt: String)

/** Body of PATCH /v1/staff/damages/{id}: the review status, and a corrected kind and severity when given. */
@Serializable
data class DamageReviewRequest(
    val status: String,
    val kind: DamageKind? = null,
    val severity: DamageSeverity? = null,
)

/** Element of the PUT /v1/staff/inspections/{id}/damages body. */
typealias DamageInputDto = DamageRequest

/** The upload of a completion: odometer, fuel, helmets, notes and the signature PNG in Base64. */
typealias SignatureUpload = CompleteInspectionRequest

/** Error body of the API; any field may be absent. */
@Serializable
data class ServerError(
    val error: String? = null,
    val message: String = "",
    val description: String? = null,
    val details: List<JsonElement> = emptyList(),
)
