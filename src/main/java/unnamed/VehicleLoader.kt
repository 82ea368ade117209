/*
 * Loads the vehicle price catalog (damage prices per vehicle type) through StaffApi and keeps it in
 * VehicleCache. Offline it answers the cached catalog, or the catalog file when nothing is cached; a
 * 401 answers Unauthorized, so the caller can refresh the session.
 */
package unnamed

import kotlinx.serialization.json.Json

enum class RequestStatus { Fresh, Cached, Unauthorized, Failed }

class NetworkVehicle(val status: RequestStatus, val prices: List<DamagePriceDto>?)

/** The catalog row and its meta stamp. */
class VehicleCache(private val metaDao: MetaDao, private val catalogDao: KeyValueDao) {
    suspend fun read(): String? = catalogDao.get(CatalogStore.KEY)?.payload

    suspend fun save(text: String) {
        val now = System.currentTimeMillis()
        catalogDao.upsert(CacheEntry(now, CatalogStore.KEY, text))
        metaDao.upsert(CacheEntry(now, CatalogStore.KEY, now.toString()))
    }
}

class VehicleLoader(
    private val cache: VehicleCache,
    private val api: StaffApi,
    private val read: (String) -> ByteArray?,
    private val json: Json,
) {
    suspend fun load(): NetworkVehicle {
        return try {
            val prices = api.getDamagePrices() ?: return NetworkVehicle(RequestStatus.Failed, null)
            cache.save(json.encodeToString(CatalogStore.PRICES, prices))
            NetworkVehicle(RequestStatus.Fresh, prices)
        } catch (e: NetworkException) {
            val text = cache.read() ?: read(CatalogStore.FILE)?.decodeToString()
            NetworkVehicle(RequestStatus.Cached, text?.let { json.decodeFromString(CatalogStore.PRICES, it) })
        } catch (e: HttpException) {
            NetworkVehicle(if (e.code == 401) RequestStatus.Unauthorized else RequestStatus.Failed, null)
        }
    }
}
