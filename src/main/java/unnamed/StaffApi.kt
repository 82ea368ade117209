/*
 * Holds six untyped slots whose meaning depends on which constructor ran, and offers methods that
 * each assume one particular filling of those slots. With the typed six-argument constructor (kind
 * 7), the slots carry the HTTP client, JSON parser, base URL and token providers, the unauthorized
 * callback and the local-backend holder. In that role every staff endpoint runs local backend
 * first, then request, ensureSuccess and decode. Other constructors fill the slots with drawable
 * id tables for getTintList, a latch and asset name for loadListData, request parts for toString
 * and newBuilder, or capture state for acceptRequest, onImageProxyAvailable and onCaptureFailure.
 * Calling a method on an instance built for another role throws at its first cast.
 */
@file:OptIn(InternalAPI::class)

package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import com.entrega.staff.R
import io.ktor.client.HttpClient
import io.ktor.client.call.NoTransformationFoundException
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.forms.FormPart
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HeadersBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.content.NullBody
import io.ktor.http.content.OutgoingContent
import io.ktor.http.encodeURLParameter
import io.ktor.http.takeFrom
import io.ktor.serialization.JsonConvertException
import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.InternalAPI
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import java.io.IOException
import java.io.Serializable
import java.util.Objects
import java.util.concurrent.CancellationException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KTypeProjection
import kotlinx.serialization.json.Json
import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.RequestBody
import okio.ByteString
import okio.Source
import okio.buffer
import okio.source
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

class StaffApi : ScrollableState {
    /**
     * Only toString reads this: 10 formats the slots as a request, and every other value falls
     * back to the default string.
     */
    val kind: Int
    /**
     * The slot names describe only the kind-7 contents; other roles reuse them for unrelated data.
     * For example, client holds an AtomicBoolean for kind 1 and the current capture request in the
     * capture methods.
     */
    var client: Any? = null
    var json: Any? = null
    var baseUrl: Any? = null
    var tokenProvider: Any? = null
    var unauthorizedHandler: Any? = null
    var cache: Any? = null

    /**
     * Kind 1 prepares loadListData: a one-count latch in json that it releases, and in cache the
     * asset name that openListSource opens. Every other kind fills the slots with drawable id
     * groups; getTintList looks ids up in json, unauthorizedHandler and cache.
     */
    constructor(i: Int) {
        kind = i
        when (i) {
            1 -> {
                client = AtomicBoolean(false)
                json = CountDownLatch(1)
                cache = "PublicSuffixDatabase.list"
            }
            else -> {
                client = intArrayOf(
                    R.drawable.abc_textfield_search_default_mtrl_alpha,
                    R.drawable.abc_textfield_default_mtrl_alpha,
                    R.drawable.abc_ab_share_pack_mtrl_alpha,
                )
                // Ids in this group are tinted with the theme's colorControlNormal list.
                json = intArrayOf(
                    R.drawable.abc_ic_commit_search_api_mtrl_alpha,
                    R.drawable.abc_seekbar_tick_mark_material,
                    R.drawable.abc_ic_menu_share_mtrl_alpha,
                    R.drawable.abc_ic_menu_copy_mtrl_am_alpha,
                    R.drawable.abc_ic_menu_cut_mtrl_alpha,
                    R.drawable.abc_ic_menu_selectall_mtrl_alpha,
                    R.drawable.abc_ic_menu_paste_mtrl_am_alpha,
                )
                baseUrl = intArrayOf(
                    R.drawable.abc_textfield_activated_mtrl_alpha,
                    R.drawable.abc_textfield_search_activated_mtrl_alpha,
                    R.drawable.abc_cab_background_top_mtrl_alpha,
                    R.drawable.abc_text_cursor_material,
                    R.drawable.abc_text_select_handle_left_mtrl,
                    R.drawable.abc_text_select_handle_middle_mtrl,
                    R.drawable.abc_text_select_handle_right_mtrl,
                )
                tokenProvider = intArrayOf(
                    R.drawable.abc_popup_background_mtrl_mult,
                    R.drawable.abc_cab_background_internal_bg,
                    R.drawable.abc_menu_hardkey_panel_mtrl_mult,
                )
                // Ids in this group get the abc_tint_default color list.
                unauthorizedHandler = intArrayOf(
                    R.drawable.abc_tab_indicator_material,
                    R.drawable.abc_textfield_search_material,
                )
                // Ids in this group get the abc_tint_btn_checkable color list.
                cache = intArrayOf(
                    R.drawable.abc_btn_check_material,
                    R.drawable.abc_btn_radio_material,
                    R.drawable.abc_btn_check_material_anim,
                    R.drawable.abc_btn_radio_material_anim,
                )
            }
        }
    }

    /**
     * Stores all six slots as given under the given kind; the first argument is not stored.
     */
    constructor(
        unused: Any?,
        client: Any?,
        json: Any?,
        baseUrl: Any?,
        tokenProvider: Any?,
        unauthorizedHandler: Any?,
        cache: Any?,
        i: Int,
    ) {
        kind = i
        this.client = client
        this.json = json
        this.baseUrl = baseUrl
        this.tokenProvider = tokenProvider
        this.unauthorizedHandler = unauthorizedHandler
        this.cache = cache
    }

    /**
     * Kind 10 takes the builder's fields and requires a url; a missing url is reported through
     * error, which throws IllegalStateException. The layout is client url, json method,
     * baseUrl headers built from the builder, tokenProvider body, unauthorizedHandler tags; toString and
     * newBuilder read it back.
     */
    constructor(requestBuilder: RequestBuilder) {
        kind = 10
        val url = requestBuilder.url as HttpUrl?
        if (url == null) {
            error("url == null")
            throw NullPointerException()
        }
        client = url
        json = requestBuilder.method as String
        val headers = requestBuilder.headers as Headers.Builder
        baseUrl = headers.build()
        tokenProvider = requestBuilder.body as RequestBody?
        unauthorizedHandler = requestBuilder.tags as RequestTags
    }

    /**
     * Kind 4 only stores the context and five collaborators in slot order.
     */
    constructor(context: Context, ol: ol, e40: e40, futureCallback: FutureCallback, k20: k20, j70: j70) {
        kind = 4
        client = context
        json = ol
        baseUrl = e40
        tokenProvider = futureCallback
        unauthorizedHandler = k20
        cache = j70
    }

    /**
     * Sets only kind and leaves every slot null, the starting state that build() reports field by
     * field and onImageProxyAvailable treats as having no current request; z is ignored.
     */
    constructor(i: Int, z: Boolean) {
        kind = i
    }

    /**
     * This is the layout the staff endpoints expect. baseUrl and tokenProvider are read again on
     * every request rather than captured here. unauthorizedHandler is invoked on a 401, and cache
     * yields the optional local backend.
     */
    constructor(
        client: HttpClient,
        json: Json,
        baseUrl: () -> Any?,
        tokenProvider: () -> Any?,
        unauthorizedHandler: () -> Any?,
        cache: () -> Any?,
    ) {
        kind = 7
        this.client = client
        this.json = json
        this.baseUrl = baseUrl
        this.tokenProvider = tokenProvider
        this.unauthorizedHandler = unauthorizedHandler
        this.cache = cache
    }

    /**
     * Kind 9 holds the owner, a queue, the scope and a flag. The ChannelAdapter in
     * unauthorizedHandler is the channel that closeAndFlush drains, and the ArrayDeque in cache is
     * the buffer it fills.
     */
    constructor(owner: th, scope: CoroutineScope) {
        kind = 9
        val queue = BatchReceiver(16)
        client = owner
        json = queue
        baseUrl = scope
        tokenProvider = MutableStateFlow(false)
        unauthorizedHandler = ChannelAdapter(Int.MAX_VALUE, UndeliveredToBatch(4, this))
        cache = ArrayDeque<Any?>()
    }

    /**
     * Kind 6 keeps the delta function that dispatchRawDelta applies in client. The three holders are all
     * created from false, and isScrollInProgress reads the one in tokenProvider.
     */
    constructor(onDelta: (Any?) -> Any?) {
        kind = 6
        client = onDelta
        json = StateScrollScope(this)
        baseUrl = MutatorMutex()
        tokenProvider = SnapshotStates.mutableStateOf(false)
        unauthorizedHandler = SnapshotStates.mutableStateOf(false)
        cache = SnapshotStates.mutableStateOf(false)
    }

    /**
     * Returns the boolean currently in the tokenProvider holder; for kind 6 it is created from
     * false.
     */
    override fun isScrollInProgress(): Boolean {
        return (tokenProvider as MutableValueState).getValue() as Boolean
    }

    /**
     * Hands coroutineScope a task built from this instance, the priority and the block.
     */
    override suspend fun scroll(priority: MutatePriority, block: (Any?, Any?) -> Any?) {
        coroutineScope(ScrollBody(this, priority, block, null, 20))
    }

    /**
     * Applies the function stored in client to the delta and narrows its numeric result to Float.
     */
    override fun dispatchRawDelta(delta: Float): Float {
        return ((client as (Any?) -> Any?)(delta) as Number).toFloat()
    }

    /**
     * The base URL is read on every call, trimmed of trailing '/' (trimEnd), and joined with the
     * path; takeFrom stores the result in builder.url.
     */
    fun buildUrl(builder: HttpRequestBuilder, path: String) {
        val url = ((baseUrl as () -> Any?)() as String).trimEnd('/') + path
        builder.url.takeFrom(url)
    }

    /**
     * Null means no local backend, and each endpoint then goes straight to the network.
     */
    private fun localBackend(): LocalBackend? = (cache as () -> Any?)() as LocalBackend?

    // A null body is typed nullable (as setBody types it), so it goes out as JSON null.
    private fun typeInfoOf(type: Class<*>, nullable: Boolean = false): TypeInfo {
        val kType = try {
            if (nullable) Reflection.nullableTypeOf(type) else Reflection.typeOf(type)
        } catch (e: Throwable) {
            null
        }
        return TypeInfo(Reflection.getOrCreateKotlinClass(type), kType)
    }

    /**
     * Same as typeInfoOf, but for List with elementType as its argument, so list bodies and
     * replies carry their element class.
     */
    private fun listTypeInfoOf(elementType: Class<*>, nullable: Boolean = false): TypeInfo {
        val kType = try {
            if (nullable) Reflection.nullableTypeOf(List::class.java, KTypeProjection.invariant(Reflection.typeOf(elementType))) else Reflection.typeOf(List::class.java, KTypeProjection.invariant(Reflection.typeOf(elementType)))
        } catch (e: Throwable) {
            null
        }
        return TypeInfo(Reflection.getOrCreateKotlinClass(List::class.java), kType)
    }

    /**
     * Sets the method only when given, so null leaves the new builder's own method. It then builds
     * the URL, lets configure add parameters or a body, and finally attaches the current token
     * when withToken is set and the provider has one. Responses with any status are returned, not
     * thrown; callers check them with ensureSuccess.
     */
    private suspend fun request(
        path: String,
        method: HttpMethod? = null,
        withToken: Boolean = true,
        configure: (HttpRequestBuilder) -> Unit = {},
    ): HttpResponse {
        try {
            val httpClient = client as HttpClient
            val builder = HttpRequestBuilder()
            if (method != null) builder.method = method
            buildUrl(builder, path)
            configure(builder)
            if (withToken) {
                val token = (tokenProvider as () -> Any?)() as String?
                if (token != null) builder.bearerAuth(token)
            }
            return HttpStatement(builder, httpClient).execute()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Every other failure of building or sending the call, such as a connection error,
            // surfaces to callers as NetworkException.
            throw NetworkException(e)
        }
    }

    /**
     * Throws whenever isSuccess rejects the status. A 401 first invokes the unauthorized handler
     * unless handleUnauthorized is false; login passes false, so a rejected sign-in does not fire
     * it. Then the body becomes an ApiException.
     */
    private suspend fun ensureSuccess(response: HttpResponse, handleUnauthorized: Boolean = true) {
        if (!response.status.isSuccess()) {
            if (handleUnauthorized && response.status.value == 401) {
                (unauthorizedHandler as () -> Any?)()
            }
            throw parseErrorResponse(response) as Throwable
        }
    }

    /**
     * Decoding failures of type JsonConvertException, NoTransformationFoundException or IllegalArgumentException are logged through FailureLog and
     * yield null, so callers get a null DTO instead of an exception. Cancellation is rethrown, and
     * any other error becomes NetworkException.
     */
    private suspend inline fun <reified T> decode(response: HttpResponse, type: TypeInfo): T? {
        try {
            return response.call.bodyNullable(type) as T
        } catch (e: CancellationException) {
            throw e
        } catch (e: JsonConvertException) {
            FailureLog.log(e)
            return null
        } catch (e: NoTransformationFoundException) {
            FailureLog.log(e)
            return null
        } catch (e: IllegalArgumentException) {
            FailureLog.log(e)
            return null
        } catch (e: Exception) {
            throw NetworkException(e)
        }
    }

    /**
     * The body is read as text, or taken as empty if reading fails, and parsed as ServerError. For
     * example, a 409 whose status text is Conflict, with error "x" and an empty message, gives
     * HttpException(409, "x", "Conflict", description, details). The result is Serializable, so
     * callers cast it before throwing.
     */
    suspend fun parseErrorResponse(response: HttpResponse): Serializable {
        val text: String = try {
            response.bodyAsText(Charsets.UTF_8)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ""
        }
        val parser = json as Json
        val code = response.status.value
        val description = response.status.description

        // runCatching turns any parse failure, including a non-JSON body, into null so the
        // fallback below is used.
        val error = runCatching { parser.decodeFromString(ServerError.serializer(), text) }.getOrNull()
        if (error != null) {
            val message = error.message
            // A parsed error counts only when it has an error code or a non-empty message;
            // otherwise the raw-text fallback applies.
            if (error.error != null || message.length > 0) {
                val msg = if (message.length != 0) message else description
                return HttpException(code, error.error, msg, error.description, error.details)
            }
        }

        // Fallback: the first 200 characters of the text become the description unless they are
        // blank, in which case the description is null.
        val trimmed = text.take(200)
        val fallback = if (trimmed.isBlank()) null else trimmed
        return HttpException(code, null, description, fallback, emptyList())
    }

    suspend fun login(phone: String, password: String): SessionDto? {
        // Login sends no token and never consults the local backend; the phone is trimmed before
        // it goes into the body.
        val response = request("/v1/auth/login", HttpMethod.Post, withToken = false) { builder ->
            val body = LoginRequest(phone.trim(), password)
            // Every JSON body here is set in this order: the JSON content type, the body in builder.body,
            // then its type info so the body's declared class travels with it.
            builder.contentType(ContentType.Application.Json)
            builder.body = body
            builder.bodyType = typeInfoOf(LoginRequest::class.java)
        }
        ensureSuccess(response, handleUnauthorized = false)
        return decode<SessionDto>(response, typeInfoOf(SessionDto::class.java))
    }

    suspend fun logout() {
        // Nothing to sign out of while the local backend is in use.
        if ((cache as () -> Any?)() != null) return
        val response = request("/v1/auth/logout", HttpMethod.Post)
        // The status is checked directly, not through ensureSuccess, so a failed logout throws its
        // ApiException without invoking the unauthorized handler.
        if (response.status.isSuccess()) return
        throw parseErrorResponse(response) as Throwable
    }

    suspend fun getStaffToday(locationId: String?): StaffTodayDto? {
        // Each endpoint asks the local backend first and uses its answer only when non-null; a
        // null answer falls through to the network as if no backend existed.
        val local = localBackend()
        if (local != null) {
            val cached = local.respond(LocalTodayRequest(local, null, 8)) as StaffTodayDto?
            if (cached != null) return cached
        }
        val response = request("/v1/staff/today") { builder ->
            if (locationId != null) {
                val parameters = builder.url
                val value = locationId.toString()
                parameters.encodedParameters.append("location_id".encodeURLParameter(false), value.encodeURLParameter(true))
            }
        }
        ensureSuccess(response)
        return decode<StaffTodayDto>(response, typeInfoOf(StaffTodayDto::class.java))
    }

    suspend fun getStaffRental(id: String): StaffRentalDto? {
        val local = localBackend()
        if (local != null) {
            val cached = local.respond(LocalIdRequest(local, id, null, 2)) as StaffRentalDto?
            if (cached != null) return cached
        }
        val response = request("/v1/staff/rentals/$id")
        ensureSuccess(response)
        return decode<StaffRentalDto>(response, typeInfoOf(StaffRentalDto::class.java))
    }

    suspend fun getRentalVehicle(rentalId: String, locationId: String): StaffRentalDto? {
        val local = localBackend()
        if (local != null) {
            val cached = local.respond(LocalRentalRequest(local, rentalId, locationId, null, 0)) as StaffRentalDto?
            if (cached != null) return cached
        }
        // The local path receives rentalId and locationId directly; the server receives locationId
        // in a VehicleRequest body sent with HttpMethod.Put.
        val response = request("/v1/staff/rentals/$rentalId/vehicle", HttpMethod.Put) { builder ->
            val body = VehicleRequest(locationId)
            builder.contentType(ContentType.Application.Json)
            builder.body = body
            builder.bodyType = typeInfoOf(VehicleRequest::class.java)
        }
        ensureSuccess(response)
        return decode<StaffRentalDto>(response, typeInfoOf(StaffRentalDto::class.java))
    }

    suspend fun getRentalSettlement(id: String): SettlementDto? {
        val local = localBackend()
        if (local != null) {
            val cached = local.respond(LocalIdRequest(local, id, null, 3)) as SettlementDto?
            if (cached != null) return cached
        }
        val response = request("/v1/staff/rentals/$id/settlement")
        ensureSuccess(response)
        return decode<SettlementDto>(response, typeInfoOf(SettlementDto::class.java))
    }

    suspend fun createInspection(
        bookingId: String,
        type: String,
        locationId: String,
    ): InspectionDto? {
        val local = localBackend()
        if (local != null) {
            // The local backend receives bookingId and type but not locationId; only the server
            // body carries all three.
            val cached = local.respond(LocalRentalRequest(local, bookingId, type, null, 1)) as InspectionDto?
            if (cached != null) return cached
        }
        val response = request("/v1/staff/rentals/$bookingId/inspections", HttpMethod.Post) { builder ->
            val body = CreateInspectionRequest(type, locationId)
            builder.contentType(ContentType.Application.Json)
            builder.body = body
            builder.bodyType = typeInfoOf(CreateInspectionRequest::class.java)
        }
        ensureSuccess(response)
        return decode<InspectionDto>(response, typeInfoOf(InspectionDto::class.java))
    }

    suspend fun uploadInspectionPhoto(
        inspectionId: String,
        angleCode: String,
        clientId: String,
        takenAt: String?,
        jpegBytes: ByteArray,
    ): InspectionPhotoDto? {
        val local = localBackend()
        if (local != null) {
            // The local backend gets the id, angle and bytes; clientId and takenAt reach only the
            // server.
            val cached = local.uploadPhoto(inspectionId, angleCode, jpegBytes) as InspectionPhotoDto?
            if (cached != null) return cached
        }
        // Builds a multipart form: angle_code and client_id always, taken_at only when given, then
        // the JPEG file part.
        val response = request("/v1/staff/inspections/$inspectionId/photos", HttpMethod.Post) { builder ->
            val parts = ArrayList<FormPart<Any>>()
            parts.add(FormPart("angle_code", angleCode))
            parts.add(FormPart("client_id", clientId))
            if (takenAt != null) {
                parts.add(FormPart("taken_at", takenAt))
            }
            // The file part has its own headers; the filename follows the angle, so angle FRONT
            // gives FRONT.jpg.
            val fileHeaders = HeadersBuilder(0)
            fileHeaders.append("Content-Type", "image/jpeg")
            fileHeaders.append("Content-Disposition", "filename=\"$angleCode.jpg\"")
            parts.add(FormPart("file", jpegBytes, fileHeaders.build()))
            builder.body = MultiPartFormDataContent(formData(*parts.toTypedArray()))
            // No type info is passed, since the body is already a built form rather than an object
            // to serialize.
            builder.bodyType = null
        }
        ensureSuccess(response)
        return decode<InspectionPhotoDto>(response, typeInfoOf(InspectionPhotoDto::class.java))
    }

    suspend fun completeInspection(inspectionId: String, completion: CompleteInspectionRequest?): InspectionDto? {
        val local = localBackend()
        if (local != null) {
            val cached = local.respond(LocalInspectionRequest(local, inspectionId, completion, null, 0)) as InspectionDto?
            if (cached != null) return cached
        }
        val response = request("/v1/staff/inspections/$inspectionId/complete", HttpMethod.Post) { builder ->
            builder.contentType(ContentType.Application.Json)
            // A null completion still sends a body, NullBody, typed as a nullable completion, so the
            // call always carries content (JSON null).
            if (completion == null) {
                builder.body = NullBody
                builder.bodyType = typeInfoOf(CompleteInspectionRequest::class.java, true)
            } else {
                builder.body = completion
                builder.bodyType = typeInfoOf(CompleteInspectionRequest::class.java)
            }
        }
        ensureSuccess(response)
        return decode<InspectionDto>(response, typeInfoOf(InspectionDto::class.java))
    }

    suspend fun settleRental(
        id: String,
        adjustments: ArrayList<*>,
        freePeriod: Boolean,
    ): SettlementDto? {
        val local = localBackend()
        if (local != null) {
            // With a local backend, the adjustments and the freePeriod flag go to it unchanged.
            val cached = local.respond(LocalSettleRequest(local, id, adjustments, freePeriod, null)) as SettlementDto?
            if (cached != null) return cached
        }
        val response = request("/v1/staff/rentals/$id/settle", HttpMethod.Post) { builder ->
            val body = SettleRequest(adjustments, freePeriod)
            builder.contentType(ContentType.Application.Json)
            builder.body = body
            builder.bodyType = typeInfoOf(SettleRequest::class.java)
        }
        ensureSuccess(response)
        return decode<SettlementDto>(response, typeInfoOf(SettlementDto::class.java))
    }

    suspend fun createCheckinLink(bookingId: String, force: Boolean): CheckinLinkDto? {
        val local = localBackend()
        if (local != null) {
            // The local path does not receive force; only the server body carries it.
            val cached = local.respond(LocalIdRequest(local, bookingId, null, 1)) as CheckinLinkDto?
            if (cached != null) return cached
        }
        val response = request("/v1/bookings/$bookingId/checkin-link", HttpMethod.Post) { builder ->
            val body = CheckinLinkRequest(force)
            builder.contentType(ContentType.Application.Json)
            builder.body = body
            builder.bodyType = typeInfoOf(CheckinLinkRequest::class.java)
        }
        ensureSuccess(response)
        return decode<CheckinLinkDto>(response, typeInfoOf(CheckinLinkDto::class.java))
    }

    suspend fun getAiResult(inspectionId: String): AiResultDto? {
        val local = localBackend()
        if (local != null) {
            val cached = local.respond(LocalIdRequest(local, inspectionId, null, 0)) as AiResultDto?
            if (cached != null) return cached
        }
        // No method or body is set, so the builder's own method is used.
        val response = request("/v1/staff/inspections/$inspectionId/ai")
        ensureSuccess(response)
        return decode<AiResultDto>(response, typeInfoOf(AiResultDto::class.java))
    }

    suspend fun getInspectionDamages(
        inspectionId: String,
        damages: List<*>?,
    ): List<DamageDto>? {
        // The damages are sent with HttpMethod.Put, and the reply decodes as List<DamageDto>; the local
        // backend receives the same list.
        val local = localBackend()
        if (local != null) {
            val cached = local.respond(LocalInspectionRequest(local, inspectionId, damages, null, 1)) as List<DamageDto>?
            if (cached != null) return cached
        }
        val response = request("/v1/staff/inspections/$inspectionId/damages", HttpMethod.Put) { builder ->
            builder.contentType(ContentType.Application.Json)
            // Body cases: null sends NullBody typed as a nullable DamageInputDto list; an OutgoingContent instance is sent
            // with no type info; any other list is typed as List<DamageInputDto>.
            if (damages == null) {
                builder.body = NullBody
                builder.bodyType = listTypeInfoOf(DamageInputDto::class.java, true)
            } else if (damages is OutgoingContent) {
                builder.body = damages
                builder.bodyType = null
            } else {
                builder.body = damages
                builder.bodyType = listTypeInfoOf(DamageInputDto::class.java)
            }
        }
        ensureSuccess(response)
        return decode<List<DamageDto>>(response, listTypeInfoOf(DamageDto::class.java))
    }

    suspend fun reviewDamage(id: String, confirmed: Boolean): DamageDto? {
        val local = localBackend()
        if (local != null) {
            val cached = local.respond(LocalDamageReviewRequest(confirmed, local, id, null)) as DamageDto?
            if (cached != null) return cached
        }
        val response = request("/v1/staff/damages/$id", HttpMethod.Patch) { builder ->
            val body = DamageReviewRequest(if (confirmed) "confirmed" else "rejected", null, null)
            builder.contentType(ContentType.Application.Json)
            builder.body = body
            builder.bodyType = typeInfoOf(DamageReviewRequest::class.java)
        }
        ensureSuccess(response)
        return decode<DamageDto>(response, typeInfoOf(DamageDto::class.java))
    }

    suspend fun getDamagePrices(): List<DamagePriceDto>? {
        // With a local backend, the static LocalBackend.damagePrices wins when non-null; it is
        // read from the class, not from the backend instance.
        if (localBackend() != null) {
            val prices = LocalBackend.damagePrices
            if (prices != null) return prices
        }
        val response = request("/v1/damage-prices")
        ensureSuccess(response)
        return decode<List<DamagePriceDto>>(response, listTypeInfoOf(DamagePriceDto::class.java))
    }

    @Throws(IOException::class)
    fun loadListData() {
        try {
            val source = openListSource()!!.buffer()
            val first: ByteString
            val second: ByteString
            try {
                first = source.readByteString(source.readInt().toLong())
                second = source.readByteString(source.readInt().toLong())
            } catch (e: Throwable) {
                // On a read failure the source is handed to Closeables.closeFinally with the error
                // before rethrowing, so it is not left open.
                Closeables.closeFinally(source, e)
                throw e
            }
            source.close()
            synchronized(this) {
                baseUrl = first
                tokenProvider = second
            }
        } finally {
            (json as CountDownLatch).countDown()
        }
    }

    @Throws(IOException::class)
    fun openListSource(): Source? {
        val platform = OkHttpPlatform.platform
        val context = platform?.applicationContext
        val assets = context?.assets
        if (assets == null) {
            if (Build.FINGERPRINT == null) {
                Checks.fail("Platform applicationContext not initialized. Possibly running Android unit test without Robolectric. Android tests should run with Robolectric and call OkHttp.initialize before test")
                return null
            }
            Checks.fail("Platform applicationContext not initialized. Startup Initializer possibly disabled, call OkHttp.initialize before test.")
            return null
        }
        val stream = assets.open(cache as String)
        return stream.source()
    }

    /**
     * Failures for any request other than the current one in client are ignored, as are failures
     * after the callback has finished (isAborted).
     */
    fun onCaptureFailure(failure: CaptureError) {
        Threads.checkMainThread()
        val request = client as ProcessingRequest?
        if (request != null) {
            val requestId = request.requestId
            if (requestId == failure.requestId) {
                val error = failure.imageCaptureException
                CameraLogger.e("ProcessingRequest", "onCaptureFailure: request ID = $requestId", error)
                val callback = request.takePictureCallback
                val pictureRequest = callback.takePictureRequest
                Threads.checkMainThread()
                if (!callback.isAborted) {
                    Threads.checkMainThread()
                    // Each failure consumes one retry while pictureRequest.remainingRetries is
                    // positive. For example, with 1 left, the counter becomes 0 and the request is
                    // retried; the next failure finds 0 and posts the error to
                    // pictureRequest.appExecutor instead.
                    val remaining = pictureRequest.remainingRetries
                    val retry: Boolean
                    if (remaining > 0) {
                        retry = true
                        pictureRequest.remainingRetries = remaining - 1
                    } else {
                        retry = false
                    }
                    if (!retry) {
                        Threads.checkMainThread()
                        pictureRequest.appExecutor.execute(ErrorDeliveryTask(pictureRequest, error))
                    }
                    callback.markComplete()
                    callback.captureCompleter.setException(error)
                    if (retry) {
                        val manager = callback.retryControl
                        Threads.checkMainThread()
                        CameraLogger.d("TakePictureManagerImpl", "Add a new request for retrying.")
                        // addFirst puts the retried request ahead of requests queued later;
                        // manager.issueNextRequest() is then called.
                        manager.newRequests.addFirst(pictureRequest)
                        manager.issueNextRequest()
                    }
                }
            }
        }
    }

    /**
     * Appends the name of every missing required slot, then reports the list through error, which
     * throws. For example, null json and cache give " sharedSurfaces dynamicRange". baseUrl
     * may stay null; the OutputConfig is built only when nothing is missing.
     */
    fun build(): OutputConfig? {
        var missing = if (client == null) " surface" else ""
        if (json == null) {
            missing = missing + " sharedSurfaces"
        }
        if (tokenProvider == null) {
            missing = missing + " mirrorMode"
        }
        if (unauthorizedHandler == null) {
            missing = missing + " surfaceGroupId"
        }
        if (cache == null) {
            missing = missing + " dynamicRange"
        }
        if (missing.isEmpty()) {
            return OutputConfig(
                client as DeferrableSurface,
                json as List<*>,
                baseUrl as String?,
                tokenProvider as Int,
                unauthorizedHandler as Int,
                cache as DynamicRange,
            )
        }
        error("Missing required properties:$missing")
        return null
    }

    /**
     * Runs only if channel.close(cause, false) returns true. Items from tryReceive() are passed to
     * ChannelResults.getOrThrow and buffered until a ChannelFailure marker arrives. A non-empty
     * batch goes to json's function as a new list before the buffer is cleared, so each item is
     * delivered once.
     */
    fun closeAndFlush(cause: Throwable) {
        val buffer = cache as ArrayDeque<Any?>
        val channel = unauthorizedHandler as ChannelAdapter
        if (channel.close(cause, false)) {
            var item = channel.tryReceive()
            while (item !is ChannelFailure) {
                ChannelResults.getOrThrow(item)
                buffer.addLast(item)
                item = channel.tryReceive()
            }
            if (!buffer.isEmpty()) {
                (json as (Any?) -> Any?)(ArrayList(buffer))
                buffer.clear()
            }
        }
    }

    /**
     * json must already hold the reader; under its lock this returns imageReaderProxy.getMaxImages() minus
     * outstandingImages, and acceptRequest refuses new work when the result is 0 or less.
     */
    fun remainingCapacity(): Int {
        Threads.checkMainThread()
        Preconditions.checkState("The ImageReader is not initialized.", json != null)
        val reader = json as SafeCloseImageReaderProxy
        synchronized(reader.lock) {
            return reader.imageReaderProxy.getMaxImages() - reader.outstandingImages
        }
    }

    /**
     * Fixed ids get specific lists first: edit text, switch track and switch thumb, then the three
     * button shapes.
     */
    fun getTintList(context: Context, resId: Int): ColorStateList? {
        if (resId == R.drawable.abc_edit_text_material) {
            return AppCompatResources.getColorStateList(context, R.color.abc_tint_edittext)
        }
        if (resId == R.drawable.abc_switch_track_mtrl_alpha) {
            return AppCompatResources.getColorStateList(context, R.color.abc_tint_switch_track)
        }
        if (resId == R.drawable.abc_switch_thumb_material) {
            // The switch thumb list has three states. When the theme's thumb list is stateful,
            // state 0 takes its color and state 2 its default. Otherwise both come from the
            // colorSwitchThumbNormal attribute. State 1 always uses colorControlActivated.
            val states = arrayOfNulls<IntArray>(3)
            val colors = IntArray(3)
            val thumbColors = ThemeUtils.getThemeAttrColorStateList(context, R.attr.colorSwitchThumbNormal)
            if (thumbColors != null && thumbColors.isStateful) {
                states[0] = ThemeUtils.DISABLED_STATE_SET
                colors[0] = thumbColors.getColorForState(states[0], 0)
                states[1] = ThemeUtils.CHECKED_STATE_SET
                colors[1] = ThemeUtils.getThemeAttrColor(context, R.attr.colorControlActivated)
                states[2] = ThemeUtils.EMPTY_STATE_SET
                colors[2] = thumbColors.defaultColor
            } else {
                states[0] = ThemeUtils.DISABLED_STATE_SET
                colors[0] = ThemeUtils.getDisabledThemeAttrColor(context, R.attr.colorSwitchThumbNormal)
                states[1] = ThemeUtils.CHECKED_STATE_SET
                colors[1] = ThemeUtils.getThemeAttrColor(context, R.attr.colorControlActivated)
                states[2] = ThemeUtils.EMPTY_STATE_SET
                colors[2] = ThemeUtils.getThemeAttrColor(context, R.attr.colorSwitchThumbNormal)
            }
            return ColorStateList(states, colors)
        }
        if (resId == R.drawable.abc_btn_default_mtrl_shape) {
            // Button base colors are colorButtonNormal for the default shape, 0 for borderless and
            // colorAccent for colored.
            return createButtonColorStateList(context, ThemeUtils.getThemeAttrColor(context, R.attr.colorButtonNormal))
        }
        if (resId == R.drawable.abc_btn_borderless_material) {
            return createButtonColorStateList(context, 0)
        }
        if (resId == R.drawable.abc_btn_colored_material) {
            return createButtonColorStateList(context, ThemeUtils.getThemeAttrColor(context, R.attr.colorAccent))
        }
        // The two spinner ids skip the table lookups and get abc_tint_spinner. Other ids are
        // checked against the int-array tables, so this needs an instance from the int
        // constructor. Unknown ids return null.
        if (resId != R.drawable.abc_spinner_mtrl_am_alpha && resId != R.drawable.abc_spinner_textfield_background_material) {
            if (arrayContains(json as IntArray, resId)) {
                return ThemeUtils.getThemeAttrColorStateList(context, R.attr.colorControlNormal)
            }
            if (arrayContains(unauthorizedHandler as IntArray, resId)) {
                return AppCompatResources.getColorStateList(context, R.color.abc_tint_default)
            }
            if (arrayContains(cache as IntArray, resId)) {
                return AppCompatResources.getColorStateList(context, R.color.abc_tint_btn_checkable)
            }
            if (resId == R.drawable.abc_seekbar_thumb_material) {
                return AppCompatResources.getColorStateList(context, R.color.abc_tint_seek_thumb)
            }
            return null
        }
        return AppCompatResources.getColorStateList(context, R.color.abc_tint_spinner)
    }

    override fun toString(): String {
        // For kind 10 the output is, for example, Request{method=GET, url=...,
        // headers=[Accept:x]}. Tags are appended only when tags != RequestTags.EMPTY.
        return when (kind) {
            10 -> {
                val tags = unauthorizedHandler as RequestTags
                val builder = StringBuilder(32)
                builder.append("Request{method=")
                builder.append(json as String)
                builder.append(", url=")
                builder.append(client as HttpUrl)
                val headers = baseUrl as Headers
                // The headers section is omitted entirely when there are none; ", " separates
                // entries after the first.
                if (headers.size != 0) {
                    builder.append(", headers=[")
                    var index = 0
                    for (header in headers) {
                        val pair = header as Pair<*, *>
                        val name = pair.first as String
                        var value = pair.second as String
                        if (index > 0) {
                            builder.append(", ")
                        }
                        builder.append(name)
                        builder.append(':')
                        // Sensitive header values are masked.
                        if (isSensitiveHeader(name)) {
                            value = "\u2588\u2588"
                        }
                        builder.append(value)
                        index++
                    }
                    builder.append(']')
                }
                if (tags != RequestTags.EMPTY) {
                    builder.append(", tags=")
                    builder.append(tags)
                }
                builder.append('}').toString()
            }
            else -> super.toString()
        }
    }

    /**
     * Writes the kind-10 slots into a new RequestBuilder using the constructor's field layout, converting the
     * headers back with newBuilder.
     */
    fun newBuilder(): RequestBuilder {
        val requestBuilder = RequestBuilder()
        requestBuilder.url = client as HttpUrl
        requestBuilder.method = json as String
        requestBuilder.body = tokenProvider as RequestBody?
        requestBuilder.tags = unauthorizedHandler as RequestTags
        requestBuilder.headers = (baseUrl as Headers).newBuilder()
        return requestBuilder
    }

    /**
     * Closes and drops an image when no request is current, or when its tag bundle lacks the
     * current request's tagBundleKey, so it is never handed to the wrong capture.
     */
    fun onImageProxyAvailable(image: ImageProxy) {
        Threads.checkMainThread()
        if (client == null) {
            CameraLogger.w("CaptureNode", "Discarding ImageProxy which was inadvertently acquired: $image")
            image.close()
            return
        }
        val tagBundle = image.imageInfo.tagBundle
        val tagKey = (client as ProcessingRequest).tagBundleKey
        if (tagBundle.tagMap[tagKey] == null) {
            CameraLogger.w(
                "CaptureNode",
                "Discarding ImageProxy which was acquired for another request, mCurrentRequest id = " +
                    (client as ProcessingRequest).requestId + ", ImageProxy tagBundle keys = " + tagBundle.tagMap.keys,
            )
            image.close()
            return
        }
        Threads.checkMainThread()
        val edge = tokenProvider as Edge
        Objects.requireNonNull(edge)
        val consumer = edge.listener
        val request = client as ProcessingRequest
        // Matching images go to the edge's consumer paired with their request, before any
        // bookkeeping.
        consumer.accept(InputPacket(request, image))
        val finishedRequest = client as ProcessingRequest
        val outputConfig = unauthorizedHandler as CaptureNodeIn?
        val multipleOutputs = outputConfig != null && outputConfig.outputFormats.size > 1
        if (multipleOutputs) {
            val current = client as ProcessingRequest?
            if (current != null) {
                current.outputs.markCaptured(image.format)
            }
        }
        if (multipleOutputs) {
            val current = client as ProcessingRequest?
            if (current != null && current.outputs.allCaptured()) {
                client = null
            }
        } else {
            client = null
        }
        CameraLogger.i("ProcessingRequest", "onImageCaptured: request ID = " + finishedRequest.requestId)
        // Progress is set to 100 unless lastProgress is -1.
        if (finishedRequest.lastProgress != -1) {
            finishedRequest.onCaptureProcessProgressed(100)
        }
        val callback = finishedRequest.takePictureCallback
        Threads.checkMainThread()
        if (callback.isAborted) {
            return
        }
        // A finished callback (isAborted) gets nothing. Otherwise isCaptureStarted is set once and
        // captureCompleter.set(null) runs for every image of the request.
        if (!callback.isCaptureStarted) {
            Threads.checkMainThread()
            if (!callback.isAborted && !callback.isCaptureStarted) {
                callback.isCaptureStarted = true
            }
        }
        callback.captureCompleter.set(null)
    }

    /**
     * Accepts only single-stage requests, and only while remainingCapacity is above 0. The request
     * becomes current in client, and a FutureCallback is attached to its captureFuture, running on the
     * direct executor.
     */
    fun acceptRequest(request: ProcessingRequest) {
        Threads.checkMainThread()
        Preconditions.checkState("only one capture stage is supported.", request.stageIds.size == 1)
        Preconditions.checkState("Too many acquire images. Close image to be able to process next.", remainingCapacity() > 0)
        client = request
        val future = request.captureFuture
        val listener = FutureCallback(16, this, request, false)
        val executor = CameraXExecutors.directExecutor()
        future.addListener(CallbackListener(0, future, listener), executor)
    }

    companion object {
        @JvmStatic
        fun tintDrawable(drawable: Drawable, color: Int, mode: PorterDuff.Mode?) {
            val mutated = drawable.mutate()
            val tintMode = mode ?: AppCompatDrawableManager.DEFAULT_MODE
            val filter: PorterDuffColorFilter = synchronized(AppCompatDrawableManager::class.java) {
                ResourceManagerInternal.getPorterDuffColorFilter(color, tintMode)
            }
            mutated.colorFilter = filter
        }

        @JvmStatic
        fun arrayContains(array: IntArray, value: Int): Boolean {
            for (item in array) {
                if (item == value) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun createButtonColorStateList(context: Context, baseColor: Int): ColorStateList {
            val colors = IntArray(4)
            val highlight = ThemeUtils.getThemeAttrColor(context, R.attr.colorControlHighlight)
            colors[0] = ThemeUtils.getDisabledThemeAttrColor(context, R.attr.colorButtonNormal)
            val states = arrayOfNulls<IntArray>(4)
            states[0] = ThemeUtils.DISABLED_STATE_SET
            states[1] = ThemeUtils.PRESSED_STATE_SET
            val pressed = CoreColorUtils.compositeColors(highlight, baseColor)
            states[2] = ThemeUtils.FOCUSED_STATE_SET
            val focused = CoreColorUtils.compositeColors(highlight, baseColor)
            states[3] = ThemeUtils.EMPTY_STATE_SET
            colors[1] = pressed
            colors[2] = focused
            colors[3] = baseColor
            return ColorStateList(states, colors)
        }

        @JvmStatic
        fun createRatingBarDrawable(manager: ResourceManagerInternal, context: Context, sizeRes: Int): LayerDrawable {
            val size = context.resources.getDimensionPixelSize(sizeRes)
            val star = manager.getDrawable(context, R.drawable.abc_star_black_48dp)
            val halfStar = manager.getDrawable(context, R.drawable.abc_star_half_black_48dp)
            val background: BitmapDrawable
            val progress: BitmapDrawable
            if (star is BitmapDrawable && star.intrinsicWidth == size && star.intrinsicHeight == size) {
                background = star
                progress = BitmapDrawable(star.bitmap)
            } else {
                val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                star.setBounds(0, 0, size, size)
                star.draw(canvas)
                background = BitmapDrawable(bitmap)
                progress = BitmapDrawable(bitmap)
            }
            progress.setTileModeX(Shader.TileMode.REPEAT)
            val secondary: BitmapDrawable
            if (halfStar is BitmapDrawable && halfStar.intrinsicWidth == size && halfStar.intrinsicHeight == size) {
                secondary = halfStar
            } else {
                val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                halfStar.setBounds(0, 0, size, size)
                halfStar.draw(canvas)
                secondary = BitmapDrawable(bitmap)
            }
            val layers = LayerDrawable(arrayOf<Drawable>(background, secondary, progress))
            // The standard ids let a rating bar find its background, secondary progress and
            // progress layers.
            layers.setId(0, android.R.id.background)
            layers.setId(1, android.R.id.secondaryProgress)
            layers.setId(2, android.R.id.progress)
            return layers
        }
    }
}
