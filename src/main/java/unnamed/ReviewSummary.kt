/*
 * What the shared fragments of the return review and the sign screen (ComposeLambda 3, 5, 7, 8, 12)
 * show, under the field names those fragments read.
 */
package unnamed

/** Subtitle of the brand header: "a · b · c", blank parts dropped. */
class Labels(@JvmField val a: String?, @JvmField val b: String?, @JvmField val c: String?)

/** A model row: "b c" (brand and model) over `d`. */
class Item(@JvmField val b: String, @JvmField val c: String, @JvmField val d: String)

/** The banner's message (null shows an empty banner). */
class MessageState(@JvmField val a: ValueState)

/** The photos of a return: the slots (`a`), the photos taken (`d`) and the ids of the required slots (`f`). */
class ReviewPhotos(@JvmField val a: List<PhotoSlot>, @JvmField val d: List<Photo>, @JvmField val f: Collection<String>)

/** A reading of one leg (`b` "pickup" or "return"): odometer km (`e`) and fuel in eighths (`f`). */
class Line(@JvmField val b: String, @JvmField val e: Number?, @JvmField val f: Number?)

/** The rental's readings per leg. */
class Draft(@JvmField val h: List<Line>?)

/**
 * The inspection being signed: its leg (`c`), the cost text (`f`), the photos taken (`j`), the odometer km (`k`), the
 * pickup km (`l`), the fuel in eighths (`m`) and the helmets (`n`).
 */
class Trip(
    @JvmField val c: InspectionType,
    @JvmField val f: String,
    @JvmField val j: Collection<*>,
    @JvmField val k: Int?,
    @JvmField val l: Number?,
    @JvmField val m: Int,
    @JvmField val n: Int,
)

/** The return review's summary: the photos, the rental's readings and the inspection, if any. */
class Review(@JvmField val a: ReviewPhotos, @JvmField val b: Draft?, @JvmField val c: Trip?)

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
