/*
 * Stand-in for the staff API server (not to be had): a small Ktor server (CIO engine) on 127.0.0.1. It keeps staff
 * accounts and live tokens of its own and answers every route from the demo store of a RentalSeeder, running the
 * operation the app's local backend runs for the same call, with the app's DTOs and AppJson. Errors come as the
 * ServerError body: 401 (no or unknown token; wrong phone or password), 404 (unknown id), 400 (a body that does not
 * decode), 409 (state conflict). Faults queued through `fail` or POST /_stub/faults?status=503 (0 or drop=true: the
 * connection is dropped) answer the next calls in order.
 */
package unnamed

import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpStatusCode
import io.ktor.http.content.OutgoingContent
import io.ktor.http.content.PartData
import io.ktor.http.content.forEachPart
import io.ktor.server.application.ApplicationCall
import io.ktor.server.application.ApplicationCallPipeline
import io.ktor.server.application.call
import io.ktor.server.cio.CIO
import io.ktor.server.engine.EmbeddedServer
import io.ktor.server.engine.embeddedServer
import io.ktor.server.request.path
import io.ktor.server.request.receiveMultipart
import io.ktor.server.request.receiveText
import io.ktor.server.response.respond
import io.ktor.server.response.respondText
import io.ktor.server.routing.get
import io.ktor.server.routing.patch
import io.ktor.server.routing.post
import io.ktor.server.routing.put
import io.ktor.server.routing.routing
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.toByteArray
import java.io.File
import java.io.IOException
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import kotlin.time.Clock
import kotlin.time.Instant
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.serializer

class StaffApiServer(@JvmField val seeder: RentalSeeder) {
    class Account(val password: String, val profileId: String, val roles: List<String>, val models: Map<String, String>)

    private val accounts = ConcurrentHashMap<String, Account>()
    private val tokens = ConcurrentHashMap<String, Account>()
    private val faults = ConcurrentLinkedQueue<Int>()
    private val photosByClientId = ConcurrentHashMap<String, Photo>()
    private val links = ConcurrentHashMap<String, CheckinLinkDto>()
    private val inspectionLocations = ConcurrentHashMap<String, String>()
    private var server: EmbeddedServer<*, *>? = null

    fun addAccount(phone: String, password: String, profileId: String, roles: List<String>, models: Map<String, String>) {
        accounts[phone] = Account(password, profileId, roles, models)
    }

    /** The next call answers this status with a plain-text body; 0 drops its connection. */
    fun fail(status: Int) {
        faults.add(status)
    }

    /** Starts on 127.0.0.1 at port (0: any free one) and answers the port bound. */
    fun start(port: Int): Int {
        val started = embeddedServer(CIO, port = port, host = "127.0.0.1") {
            intercept(ApplicationCallPipeline.Plugins) {
                val fault = if (call.request.path().startsWith("/_stub/")) null else faults.poll()
                if (fault != null) {
                    if (fault == 0) call.respond(DroppedBody()) else call.respondText("fault $fault", status = HttpStatusCode.fromValue(fault))
                    finish()
                }
            }
            routing {
                post("/_stub/faults") {
                    fail(if (call.request.queryParameters["drop"] == "true") 0 else call.request.queryParameters["status"]!!.toInt())
                    call.respond(HttpStatusCode.NoContent)
                }
                post("/v1/auth/login") {
                    call.answer {
                        val body = decode(call.receiveText(), LoginRequest.serializer())
                        val account = accounts[body.phone]
                        if (account == null || account.password != body.password) {
                            throw HttpException(401, "invalid_credentials", "Wrong phone or password", null, emptyList())
                        }
                        val token = UUID.randomUUID().toString()
                        tokens[token] = account
                        val models = account.models.map { SessionDto.VehicleModel(it.key, it.value) }
                        call.json(SessionDto.serializer(), SessionDto(token, SessionDto.Account(SessionDto.Profile(account.profileId), SessionDto.Fleet(models), account.roles)))
                    }
                }
                post("/v1/auth/logout") {
                    call.staff { token ->
                        tokens.remove(token)
                        call.respond(HttpStatusCode.NoContent)
                    }
                }
                get("/v1/staff/today") {
                    call.staff { call.json(StaffTodayDto.serializer(), seeder.respond(LocalTodayRequest(seeder, null, 8))) }
                }
                get("/v1/staff/rentals/{id}") {
                    call.staff { call.json(CheckInDetails.serializer(), seeder.respond(LocalIdRequest(seeder, call.id, null, 2))) }
                }
                put("/v1/staff/rentals/{id}/vehicle") {
                    call.staff {
                        val body = decode(call.receiveText(), VehicleRequest.serializer())
                        call.json(CheckInDetails.serializer(), seeder.respond(LocalRentalRequest(seeder, call.id, body.locationId, null, 0)))
                    }
                }
                get("/v1/staff/rentals/{id}/settlement") {
                    call.staff { call.json(Price.serializer(), seeder.respond(LocalIdRequest(seeder, call.id, null, 3))) }
                }
                post("/v1/staff/rentals/{id}/settle") {
                    call.staff {
                        val body = decode(call.receiveText(), SettleRequest.serializer())
                        val settlement = seeder.transact { store ->
                            if (RentalSeeder.findRental(store, call.id).booking.status == "closed") throw conflict("Rental already settled")
                            LocalSettleRequest(seeder, call.id, ArrayList(body.adjustments), body.freePeriod, null).invoke(store)
                        }
                        call.json(Price.serializer(), settlement)
                    }
                }
                post("/v1/staff/rentals/{id}/inspections") {
                    call.staff {
                        val body = decode(call.receiveText(), CreateInspectionRequest.serializer())
                        val inspection = seeder.respond(LocalRentalRequest(seeder, call.id, body.type, null, 1)) as RentalEventDto
                        inspectionLocations[inspection.id] = body.locationId
                        call.json(RentalEventDto.serializer(), inspection)
                    }
                }
                post("/v1/staff/inspections/{id}/photos") {
                    call.staff {
                        val fields = HashMap<String, String>()
                        var bytes: ByteArray? = null
                        call.receiveMultipart().forEachPart { part ->
                            when (part) {
                                is PartData.FormItem -> fields[part.name!!] = part.value
                                is PartData.FileItem -> bytes = part.provider().toByteArray()
                                else -> {}
                            }
                            part.dispose()
                        }
                        val angle = fields["angle_code"]
                        val clientId = fields["client_id"]
                        val file = bytes
                        if (angle == null || clientId == null || file == null) {
                            throw HttpException(400, "bad_request", "angle_code, client_id and file are required", null, emptyList())
                        }
                        // The outbox retries an upload: a known client id answers the photo already stored.
                        val photo = photosByClientId[clientId] ?: seeder.uploadPhoto(call.id, angle, file).also { photosByClientId[clientId] = it }
                        call.json(Photo.serializer(), photo)
                    }
                }
                post("/v1/staff/inspections/{id}/complete") {
                    call.staff {
                        val text = call.receiveText()
                        val completion = if (text.isBlank()) null else decode(text, AppJson.serializersModule.serializer(CompleteInspectionRequest::class.java).nullable)
                        val inspection = seeder.transact { store ->
                            if (RentalSeeder.findEvent(store, call.id).status == "completed") throw conflict("Inspection already completed")
                            LocalInspectionRequest(seeder, call.id, completion, null, 0).invoke(store)
                        }
                        call.json(RentalEventDto.serializer(), inspection)
                    }
                }
                put("/v1/staff/inspections/{id}/damages") {
                    call.staff {
                        val text = call.receiveText()
                        val damages = if (text.isBlank()) null else decode(text, ListSerializer(DamageRequest.serializer()).nullable)
                        call.json(ListSerializer(CatalogItem.serializer()), seeder.respond(LocalInspectionRequest(seeder, call.id, damages, null, 1)))
                    }
                }
                get("/v1/staff/inspections/{id}/ai") {
                    call.staff { call.json(StatusResult.serializer(), seeder.respond(LocalIdRequest(seeder, call.id, null, 0))) }
                }
                patch("/v1/staff/damages/{id}") {
                    call.staff {
                        val body = decode(call.receiveText(), DamageReviewRequest.serializer())
                        if (body.status != "confirmed" && body.status != "rejected") {
                            throw HttpException(400, "bad_request", "Invalid status", null, emptyList())
                        }
                        call.json(CatalogItem.serializer(), seeder.respond(LocalDamageReviewRequest(body.status == "confirmed", seeder, call.id, null)))
                    }
                }
                post("/v1/bookings/{id}/checkin-link") {
                    call.staff {
                        val body = decode(call.receiveText(), CheckinLinkRequest.serializer())
                        val live = links[call.id]
                        val link = if (live != null && !body.force && Instant.parse(live.expiresAt) > Clock.System.now()) {
                            live
                        } else {
                            (seeder.respond(LocalIdRequest(seeder, call.id, null, 1)) as CheckinLinkDto).also { links[call.id] = it }
                        }
                        call.json(CheckinLinkDto.serializer(), link)
                    }
                }
                get("/v1/damage-prices") {
                    call.staff { call.json(ListSerializer(DamagePriceDto.serializer()), LocalBackend.damagePrices) }
                }
            }
        }
        started.start(wait = false)
        server = started
        return runBlocking { started.engine.resolvedConnectors().first().port }
    }

    fun stop() {
        server?.stop(0, 0)
        server = null
    }

    private val ApplicationCall.id: String get() = parameters["id"]!!

    /** Runs block for a live token; errors thrown on the way become their ServerError answers. */
    private suspend fun ApplicationCall.staff(block: suspend (String) -> Unit) {
        answer {
            val token = request.headers[HttpHeaders.Authorization]?.removePrefix("Bearer ")
            if (token == null || !tokens.containsKey(token)) {
                throw HttpException(401, "unauthorized", "Sign in again", null, emptyList())
            }
            block(token)
        }
    }

    private suspend fun ApplicationCall.answer(block: suspend () -> Unit) {
        try {
            block()
        } catch (e: HttpException) {
            val error = ServerError(e.error, e.reason, e.detail)
            respondText(AppJson.encodeToString(ServerError.serializer(), error), ContentType.Application.Json, HttpStatusCode.fromValue(e.code))
        }
    }

    private fun <T> decode(text: String, serializer: KSerializer<T>): T = try {
        AppJson.decodeFromString(serializer, text)
    } catch (e: IllegalArgumentException) {
        throw HttpException(400, "bad_request", "Invalid body", e.message, emptyList())
    }

    private fun conflict(message: String) = HttpException(409, "conflict", message, null, emptyList())

    @Suppress("UNCHECKED_CAST")
    private suspend fun ApplicationCall.json(serializer: KSerializer<*>, value: Any?) {
        respondText(AppJson.encodeToString(serializer as KSerializer<Any?>, value), ContentType.Application.Json)
    }

    /** Announces a body and fails while writing it, so the connection closes under the client. */
    private class DroppedBody : OutgoingContent.WriteChannelContent() {
        override val contentLength: Long get() = 1L

        override suspend fun writeTo(channel: ByteWriteChannel) {
            throw IOException("connection dropped")
        }
    }
}

/** Runs the server with one staff account on the port given as first argument (default 8080) until stopped. */
fun main(args: Array<String>) {
    val dir = File(System.getProperty("java.io.tmpdir"), "staff-api-server")
    val server = StaffApiServer(RentalSeeder(object : AppEnvironment {}, dir.path, Clock.System))
    server.addAccount("600000000", "staff", "staff-1", listOf("staff"), mapOf("turismo" to "Turismo", "scooter125" to "Scooter 125"))
    println("staff API on http://127.0.0.1:" + server.start(args.firstOrNull()?.toInt() ?: 8080))
    Thread.currentThread().join()
}
