/*
 * Serves rentals and damage prices from a remote API through a key/value cache of JSON payloads,
 * each row stamped with its fetch time in epoch milliseconds. withRetry is the central path: it
 * reads through requestAndCache, calls the fetch lambda, writes through saveToCache, and falls
 * back to the cache on NetworkException. fetchRentalById and getDamagePrices go through it, while
 * loadRental writes straight to the cache. Rentals are kept under "rental:<id>", the one row that
 * loadRental and fetchRentalById both write.
 */
package unnamed

import java.util.ArrayList
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/**
 * Repository for rentals and damage prices. Data calls are cached client-side so the most
 * recent data can still be served when the network is unavailable.
 *
 * Offline behaviour: unless [flags] returns true, a cached value is served first; otherwise the
 * network is asked and its result cached. A network failure falls back to the cache.
 *
 * @property api       Remote API.
 * @property cacheDao  Local cache DAO.
 * @property json      Serialiser for cache payloads.
 * @property flags     When it returns true, the cache is not read before the network fetch.
 */
class RentalRepository(
    private val api: StaffApi,
    private val cacheDao: ResponseCacheDao,
    private val json: Json,
    private val flags: () -> Boolean,
) {
    /** Source of the timestamps stored with cache rows. */
    private val clock: Clock = Clock.System

    /** Fetches a rental from the API and stores it in the cache under `rental:<rentalId>`. */
    suspend fun loadRental(rentalId: String, locationId: String): StaffRentalDto {
        val list = api.getRentalVehicle(rentalId, locationId) ?: throw ResponseParseException("rental answer unreadable", null)
        // The row is the one fetchRentalById and getRental read for this rental.
        saveToCache("rental:$rentalId", StaffRentalDto.serializer(), list)
        return list
    }

    /**
     * Returns the value for [key]. Unless [flags] returns true, a cached value is returned first;
     * otherwise [fetch] is called and its result cached. On a [NetworkException] the cached value
     * is used, and the exception is rethrown when there is none.
     */
    suspend fun <T> withRetry(key: String, serializer: KSerializer<T>, fetch: suspend () -> T): CacheResult<T> {
        if (!flags()) {
            val cached = requestAndCache(key, serializer)
            if (cached != null) {
                return cached
            }
        }
        // Only NetworkException is caught; any other exception from fetch, such as ApiException,
        // propagates with no cache fallback.
        return try {
            val fresh = fetch()
            saveToCache(key, serializer, fresh)
            CacheResult(fresh, false, null)
        } catch (e: NetworkException) {
            // When flags() is false and the first read already missed, this read usually misses as
            // well, so e is rethrown.
            requestAndCache(key, serializer) ?: throw e
        }
    }

    /** Reads the cached value for [key]; null when there is no row or its payload no longer parses. */
    suspend fun <T> requestAndCache(key: String, serializer: KSerializer<T>): CacheResult<T>? {
        // A row whose payload fails to decode counts as a miss; it is not deleted here, and the
        // next save under the same key replaces it.
        val entry = cacheDao.get(key) ?: return null
        val value = runCatching { json.decodeFromString(serializer, entry.payload) }.getOrNull()
        if (value != null) {
            // The stored milliseconds convert straight back, so a row saved at 1000 ms reads back
            // as Instant 1000 ms.
            return CacheResult(value, true, Instant.fromEpochMilliseconds(entry.fetchedAt))
        }
        return null
    }

    /** Serialises [dto] and writes it to the cache under [key], stamped with the current time. */
    suspend fun <T> saveToCache(key: String, serializer: KSerializer<T>, dto: T) {
        val payload = json.encodeToString(serializer, dto)
        val fetchedAt = clock.now().toEpochMilliseconds()
        cacheDao.upsert(CacheEntry(fetchedAt, key, payload))
    }

    /** Clears the local cache. */
    suspend fun clearCache() {
        cacheDao.clear()
    }

    /** Loads a rental through [withRetry], cached under `rental:<id>`. */
    suspend fun fetchRentalById(id: String): CacheResult<StaffRentalDto> =
        withRetry("rental:$id", StaffRentalDto.serializer()) {
            api.getStaffRental(id) ?: throw ResponseParseException("rental answer unreadable", null)
        }

    /** Today's pickups and returns of an account through [withRetry], cached under `today:<accountId>`. */
    suspend fun fetchToday(accountId: String): CacheResult<StaffTodayDto> =
        withRetry("today:$accountId", StaffTodayDto.serializer()) {
            api.getStaffToday(null) ?: throw ResponseParseException("today answer unreadable", null)
        }

    /** The cached rental for [id], or null when none is cached. */
    suspend fun getRental(id: String): StaffRentalDto? {
        val body = requestAndCache("rental:$id", StaffRentalDto.serializer())
        // Only the cache is read; a miss gives null without any network call.
        return body?.value
    }

    /**
     * Loads every rental in [ids] that is not cached yet, then refreshes the damage prices.
     * Stops at the first [NetworkException]; an [ApiException] only skips that rental.
     */
    suspend fun fetchRentals(ids: ArrayList<String>) {
        for (id in ids) {
            // Any row under the key counts as present, even one whose payload no longer decodes,
            // so that rental is not refetched here.
            val cached = cacheDao.get("rental:$id")
            if (cached != null) {
                continue
            }
            try {
                // The result is discarded; the call is made so that withRetry fills the cache.
                fetchRentalById(id)
            } catch (e: NetworkException) {
                // Returning also skips the price refresh below; with ids [a, b, c] and a network
                // failure on b, c is never fetched.
                return
            } catch (e: ApiException) {
                // skip this rental
            }
        }
        // Every failure of the price refresh is swallowed, so fetchRentals finishes normally once
        // the loop completes.
        runCatching { getDamagePrices() }
    }

    /** Damage price rules, read through [withRetry] under the `damage-prices` key. */
    suspend fun getDamagePrices(): List<DamagePriceDto> =
        withRetry("damage-prices", ListSerializer(DamagePriceDto.serializer())) {
            api.getDamagePrices() ?: throw ResponseParseException("damage prices unreadable", null)
        }.value

    /**
     * Resolves a possibly relative asset path to a fully-qualified URL against the configured
     * backend host. `http://`, `https://` and `file:` URIs are returned unchanged; a null path
     * yields null.
     *
     * @param path raw path or URI from the API or a local content URI.
     * @return a loadable URI string, or null when the input is null.
     */
    fun resolveUrl(path: String?): String? = when {
        path == null -> null
        // The base URL and the path meet at one slash, so "/img.png" and "img.png" both give
        // "<host>/img.png".
        path.startsWith("http://") || path.startsWith("https://") || path.startsWith("file:") -> path
        else -> "${((api.baseUrl as () -> Any?)() as String).trimEnd('/')}/${path.trimStart('/')}"
    }

    /**
     * Price in cents for a [vehicleType]/[kind]/[severity] combination, or null when the prices
     * cannot be loaded or no rule matches.
     */
    suspend fun findRentalId(vehicleType: String, kind: DamageKind, severity: DamageSeverity): Int? {
        // Any failure loading prices becomes null, the same result as when no rule matches.
        val prices = runCatching { getDamagePrices() }.getOrNull() ?: return null
        // When several rules share the same vehicle type, kind and severity, the first one in the
        // list wins.
        return prices.firstOrNull { it.vehicleType == vehicleType && it.kind == kind && it.severity == severity }?.priceCents
    }
}
