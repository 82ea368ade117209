/*
 * The return review's values under the names OrderSyncViewModel reads them by: its UI state is
 * ReviewUiState, the order is the rental (StaffRentalDto), the shipment is the local inspection
 * (InspectionDetail), and their members map onto those classes' own.
 */
package unnamed

typealias OrderSyncUiState = ReviewUiState
typealias Order = StaffRentalDto
typealias Shipment = InspectionDetail
typealias LegType = InspectionType
typealias RequestException = NetworkException
typealias SetRentalId = ChecklistItem
typealias DeliveryItem = CatalogItem

val ReviewUiState.orderSync: SuggestionState get() = review
val ReviewUiState.order: StaffRentalDto? get() = rental
val ReviewUiState.shipment: InspectionDetail? get() = draft

/** The vehicle type the damage prices are keyed by. */
fun ReviewUiState.accountKey(): String = draft?.vehicleCategory ?: rental?.categoryConfig?.category ?: ""

fun ReviewUiState.copy(
    orderSync: SuggestionState = review,
    order: StaffRentalDto? = rental,
    shipment: InspectionDetail? = draft,
    deliveryRentalIds: Map<*, *> = photos,
    serialCounts: Map<*, *> = prices,
    deciding: Set<*> = this.deciding,
    isLoading: Boolean = error,
): ReviewUiState = ReviewUiState(orderSync, order, shipment, deliveryRentalIds, serialCounts, deciding, markSheet, isLoading)

/** The rental's photo slots. */
val StaffRentalDto.details: CategoryConfig get() = categoryConfig
val CategoryConfig.rentalItems: List<PhotoSlot> get() = slots
val PhotoSlot.enabled: Boolean get() = required

/** The rental's inspections (legs): their type, photos (slot, URL) and server id. */
val StaffRentalDto.legs: List<RentalEventDto> get() = inspections
val RentalEventDto.kind: String get() = type
val RentalEventDto.items: List<Photo> get() = photos
val RentalEventDto.label: String get() = id
val Photo.itemId: String get() = slotId
val Photo.number: String get() = url

/** The local inspection's checklist, photos by slot and server inspection id. */
val InspectionDetail.rentalIds: List<ChecklistItem> get() = points
val InspectionDetail.overrides: Map<String, PhotoEntry> get() = photos
val InspectionDetail.returnLabel: String? get() = notes
val PhotoEntry.number: String get() = path

/** A photo slot's pickup and return photo. */
data class DeliveryOverride(@JvmField val pickup: String?, @JvmField val returned: String?)

/** One-off events of the return review (none yet). */
sealed class OrderSyncEvent
