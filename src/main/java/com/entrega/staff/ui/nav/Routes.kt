/*
 * The nine destinations of the nav graph (CoroutineBlock 1), in the order it registers them. Each is a
 * serializable route: an object, or a class whose fields are the screen's arguments.
 */
package com.entrega.staff.ui.nav

import kotlinx.serialization.Serializable

/** Sign in: the start destination. */
@Serializable
data object LoginRoute

/** Today's pickups and returns. */
@Serializable
data object TodayRoute

/** A rental before its pickup: the vehicle to assign, then the pickup inspection. */
@Serializable
data class RentalRoute(val rentalId: String, val leg: String? = null)

/** The renter's check-in: documents, steps and the check-in link. */
@Serializable
data class CheckinRoute(val rentalId: String)

/** The inspection of one leg ("pickup" or "return") of a rental. */
@Serializable
data class InspectRoute(val rentalId: String, val type: String = "pickup")

/** The AI review of a return inspection (the rental's return inspection when none is named). */
@Serializable
data class ReviewRoute(val rentalId: String, val inspectionId: String? = null)

/** The summary and the renter's signature of an inspection of one leg ("pickup" or "return"). */
@Serializable
data class SignRoute(val rentalId: String, val inspectionId: String, val type: String)

/** The charges of a return. */
@Serializable
data class SettleRoute(val rentalId: String)

/** The photo of one slot of an inspection; `ghost` shows the pickup photo over the viewfinder. */
@Serializable
data class CameraRoute(val slot: Int, val inspectionId: String, val ghost: Boolean)
