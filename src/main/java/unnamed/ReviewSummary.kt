/*
 * What the shared fragments of the return review and the sign screen (ComposeLambda 3, 5, 7, 8, 12)
 * show.
 */
package unnamed

/** Subtitle of the brand header: "name · status · detail", blank parts dropped. */
class Labels(@JvmField val name: String?, @JvmField val status: String?, @JvmField val detail: String?)

/** A model row: "brand model" over the plate. */
class Item(@JvmField val brand: String, @JvmField val model: String, @JvmField val plate: String)

/** The banner's message (null shows an empty banner). */
class MessageState(@JvmField val message: ValueState)

/** The photos of a return: the slots, the photos taken and the ids of the required slots. */
class ReviewPhotos(@JvmField val slots: List<PhotoSlot>, @JvmField val photos: List<Photo>, @JvmField val requiredIds: Collection<String>)

/** A reading of one leg ([type] "pickup" or "return"): odometer km and fuel in eighths. */
class Line(@JvmField val type: String, @JvmField val odometerKm: Number?, @JvmField val fuelEighths: Number?)

/** The rental's readings per leg. */
class Draft(@JvmField val lines: List<Line>?)

/**
 * The inspection being signed: its leg, the cost text, the photos taken, the odometer km, the pickup km
 * ([referenceKilometers]), the fuel in eighths ([fuelLevel]) and the helmets.
 */
class Trip(
    @JvmField val type: InspectionType,
    @JvmField val cost: String,
    @JvmField val photos: Collection<*>,
    @JvmField val kilometers: Int?,
    @JvmField val referenceKilometers: Number?,
    @JvmField val fuelLevel: Int,
    @JvmField val helmets: Int,
)

/** The return review's summary: the photos, the rental's readings and the inspection, if any. */
class Review(@JvmField val photos: ReviewPhotos, @JvmField val draft: Draft?, @JvmField val trip: Trip?)

/** The inspection as the summaries read it, with its cost text. */
fun InspectionDetail.trip(cost: String): Trip = Trip(type, cost, photos.values, kilometers, referenceKilometers, fuelLevel, combustible)

/** The review's summary from its state: the rental's slots and return photos, its legs' readings, the inspection (null until the rental loads). */
fun ReviewUiState.summary(): Review? {
    val rental = rental ?: return null
    val slots = rental.categoryConfig.slots
    return Review(
        ReviewPhotos(slots, rental.inspections.lastOrNull { it.type == "return" }?.photos.orEmpty(), slots.filter { it.required }.map { it.id }),
        Draft(rental.inspections.map { Line(it.type, it.odometerKm, it.fuelEighth) }),
        draft?.trip(""),
    )
}
