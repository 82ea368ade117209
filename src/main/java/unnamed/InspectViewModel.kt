/*
 * Inspect screen: starts the pickup or return inspection of a rental on the device (or resumes the
 * unfinished one), and keeps its photos per slot, odometer, fuel, helmets and damages. The numeric
 * fields are parsed by DatabaseOperation 7 (odometer) and 8 (fuel) into the form's Limits.
 */
package unnamed

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class InspectViewModel(@JvmField val repository: RemoteSyncRepository, @JvmField val rentalId: String, @JvmField val type: InspectionType) :
    BaseViewModel() {
    /** The inspection as stored, photos included (null until started). */
    @JvmField val inspection: StateCell = MutableStateCell(null)

    /** Odometer km (lower), odometer at pickup (upper), fuel in eighths (step). */
    @JvmField val form: StateCell = MutableStateCell(Limits(null, null, 8))

    @JvmField val error: StateCell = MutableStateCell(null)

    init {
        ScopeProvider.scopeOf(this).launch {
            val detail = try {
                val rental = repository.rentals.fetchRentalById(rentalId).value
                repository.repository.createInspection(rental, type)
            } catch (e: ApiException) {
                error.value = e.message ?: ""
                return@launch
            }
            form.value = Limits(detail.kilometers, detail.referenceKilometers, detail.fuelLevel)
            repository.repository.observeInspection(detail.id).collect { inspection.value = it }
        }
    }

    private fun current(): InspectionDetail? = inspection.value as InspectionDetail?

    /** Stores the photo file taken for a slot; it is uploaded through the outbox. */
    fun takePhoto(slotId: String, path: String) {
        val detail = current() ?: return
        ScopeProvider.scopeOf(this).launch { repository.repository.uploadPhoto(detail.id, slotId, path) }
    }

    fun setOdometer(text: String) = edit(DatabaseOperation(text, 7))

    fun setFuel(text: String) = edit(DatabaseOperation(text, 8))

    fun setHelmets(count: Int) = save(count)

    fun addDamage(entry: DamageEntry) = saveDamages { it + entry }

    fun removeDamage(damageId: String) = saveDamages { list -> list.filter { it.damageId != damageId } }

    private fun edit(field: DatabaseOperation) {
        form.update { field.convert(it) }
        save(null)
    }

    /** Writes the form's odometer and fuel (as they are when the write runs) and the helmets into the inspection's row. */
    private fun save(helmets: Int?) {
        val detail = current() ?: return
        ScopeProvider.scopeOf(this).launch {
            AsyncOps.runInDatabase(repository.repository.database.context, false, true, Converter { connection ->
                val values = form.value as RangeSpec
                (connection as WorkDatabase).execute(
                    "UPDATE inspection SET odometerKm = ?, fuelLevel = ?, helmets = ? WHERE clientId = ?",
                    values.lower, values.step, helmets ?: detail.combustible, detail.id,
                )
            })
        }
    }

    private fun saveDamages(change: (List<DamageEntry>) -> List<DamageEntry>) {
        val detail = current() ?: return
        ScopeProvider.scopeOf(this).launch { repository.repository.sendDamageList(detail.id, ArrayList(change(detail.damages))) }
    }
}
