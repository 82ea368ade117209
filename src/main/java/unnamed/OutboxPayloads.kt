/*
 * JSON kept in the outbox (`outbox.payload`) and in the inspection's JSON columns. One class per JSON shape;
 * the other names the sync code reads them by are typealiases, and get-only properties (not serialized)
 * carry the names a reader uses for a stored field.
 */
package unnamed

import kotlinx.serialization.Serializable

/** One checklist line of `inspection.itemsJson`. */
@Serializable
data class ChecklistItem(val id: String, val label: String, val required: Boolean)

/** A mark on the damage diagram. */
@Serializable
data class DamagePosition(val x: Float, val y: Float)

/** One damage of `inspection.damagesJson`. */
@Serializable
data class DamageEntry(
    val damageId: String,
    val location: DamagePosition,
    val kind: DamageKind,
    val detail: String? = null,
)

/** One damage of the PutDamages payload, as the API takes it. */
@Serializable
data class DamageRequest(
    val damageId: String,
    val location: DamagePosition,
    val kind: DamageKind,
    val detail: String? = null,
)

typealias ChecklistAnswer = DamageRequest

/** Payload of the UploadPhoto action; the sync passes the capture time on as the photo caption. */
@Serializable
data class PhotoUploadPayload(val takenAt: String) {
    val caption: String get() = takenAt
}

typealias PhotoMetadata = PhotoUploadPayload

/** Payload of the CreateInspection action; the sync reads it back as template (booking) and site (type). */
@Serializable
data class CreateInspectionPayload(
    val reservationId: String,
    val typeCode: String,
) {
    val templateId: String get() = reservationId
    val siteId: String get() = typeCode
}

typealias CompleteInspectionPayload = CompletePayload

typealias SignaturePayload = CompletePayload
