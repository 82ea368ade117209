/*
 * The one Json of the app (HTTP client, session store, API and outbox), set up by ActionDispatcher 9: unknown keys
 * are skipped, null values are left out, and lenient input is accepted.
 */
package unnamed

import kotlinx.serialization.json.Json

val AppJson: Json = Json { ParserSettings().also { ActionDispatcher(9).invoke(it) }.applyTo(this) }
