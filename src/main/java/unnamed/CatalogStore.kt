/*
 * The stored catalog: the damage price list per vehicle type, kept as one row of the catalog table
 * and stamped in meta. fetchAndPersist refreshes it, while online, from the catalog file in the files
 * directory; VehicleCache writes the same row from the API. metaDao is public for the pending count.
 */
package unnamed

import java.io.FileNotFoundException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

class CatalogStore(
    private val catalogDao: KeyValueDao,
    val metaDao: MetaDao,
    private val files: FileStore,
    private val monitor: ConnectivityMonitor,
    private val json: Json,
) {
    /** Throws when offline, when the file is missing or when it is not a price list. */
    suspend fun fetchAndPersist() {
        check(monitor.online.value) { "Offline" }
        val text = files.read(FILE)?.decodeToString() ?: throw FileNotFoundException(FILE)
        json.decodeFromString(PRICES, text)
        VehicleCache(metaDao, catalogDao).save(text)
    }

    companion object {
        const val KEY = "catalog"
        const val FILE = "catalog.json"
        val PRICES = ListSerializer(DamagePriceDto.Companion.serializer())
    }
}
