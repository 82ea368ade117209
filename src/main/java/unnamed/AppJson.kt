/*
 * The one Json of the app (HTTP client, session store, API and outbox): unknown keys are skipped, null values
 * are left out, and lenient input is accepted.
 */
@file:OptIn(ExperimentalSerializationApi::class)

package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json

val AppJson: Json = Json {
    ignoreUnknownKeys = true
    explicitNulls = false
    isLenient = true
}
